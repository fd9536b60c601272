package com.xm.ark.base.services.function.common;

/** Stand-in for the ad SDK's error callback (SDK part not in this tree). */
public interface CallBackErrorListener {
    void onError(CommonResp resp);
}
