package com.xm.ark.base.beans.wx;

/** Stand-in for the ad SDK's WeChat pay callback (SDK part not in this tree). */
public interface IWXPayCallBack {
    void paySuccess();

    void payFail(int errorCode, String errorMsg);
}
