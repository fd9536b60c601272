package com.xm.ark.base.net;

/** Stand-in for the ad SDK's request callback: the answer, or why there is none. */
public interface ICommonRequestListener<T> {

    void onSuccess(T data);

    void onFail(String msg);
}
