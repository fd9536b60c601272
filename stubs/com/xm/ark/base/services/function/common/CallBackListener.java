package com.xm.ark.base.services.function.common;

/** Stand-in for the ad SDK's success callback (SDK part not in this tree). */
public interface CallBackListener<T> {
    void onSuccess(T result);
}
