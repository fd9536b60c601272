package com.xm.ark.support.functions.common;

/** Stand-in for the ad SDK's functions callback: the same as the SDK's common success callback. */
public interface CallBackListener<T> extends com.xm.ark.base.services.function.common.CallBackListener<T> {
}
