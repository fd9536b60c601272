package com.xm.ark.base.beans.wx;

/** Stand-in for the ad SDK's WeChat authorisation result; result code 0 means authorised. */
public class WxLoginResult {
    private final int resultCode;

    public WxLoginResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
