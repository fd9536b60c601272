/*
 * NetworkClient calls at most one of these per request, always on the main thread.
 */
package com.obraren.tool.network.response;

/**
 * The answer of a request to the app's backend: the data parsed to {@code T}, or the error code and
 * message of a failed request.
 */
public interface IResponse<T> {

    void onSuccess(T data);

    void onFailure(String code, String msg);
}
