/*
 * Volley error listener for coin requests. It hands every error, unchanged, to the provider's
 * notifyError together with the caller's CallBackErrorListener.
 */
package com.xm.ark.support.functions.coin;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.support.functions.common.CallBackErrorListener;

class CoinErrorListener implements Response.ErrorListener{
    final CoinProvider provider;
    final CallBackErrorListener errorListener;

    CoinErrorListener(CoinProvider provider, CallBackErrorListener errorListener) {
        this.provider = provider;
        this.errorListener = errorListener;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        provider.notifyError(volleyError, errorListener);
    }
}
