package com.xm.ark.support.functions.common;

/** Stand-in for the ad SDK's functions answer: the same as the SDK's common answer. */
public class CommonResp extends com.xm.ark.base.services.function.common.CommonResp {

    public CommonResp(int code, String msg) {
        super(code, msg);
    }
}
