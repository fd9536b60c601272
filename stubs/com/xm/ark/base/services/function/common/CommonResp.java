package com.xm.ark.base.services.function.common;

/** Stand-in for the ad SDK's common answer: a code and a message. */
public class CommonResp {
    private final int code;
    private final String msg;

    public CommonResp(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
