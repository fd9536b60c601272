package com.xm.ark.support.functions.common;

/** Stand-in for the ad SDK's functions error callback: the same as the SDK's common error callback. */
public interface CallBackErrorListener extends com.xm.ark.base.services.function.common.CallBackErrorListener {
}
