/*
 * Volley success listener for a single coin config. It reads one string field of the response
 * JSON, parses it with fastjson into one CoinConfig, and hands it to the provider's notifyResult
 * for the caller's listener.
 */
package com.xm.ark.support.functions.coin;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.xm.ark.support.functions.coin.bean.CoinConfig;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;
import com.solvotor.shortvideo.StringDecoder;

import org.json.JSONObject;

class CoinConfigListener implements Response.Listener{
    final CoinProvider provider;
    final CallBackErrorListener errorListener;
    final CallBackListener listener;

    CoinConfigListener(CoinProvider provider, CallBackErrorListener errorListener, CallBackListener listener) {
        this.provider = provider;
        this.errorListener = errorListener;
        this.listener = listener;
    }

    @Override
    public void onResponse(Object object) {
        // The raw-typed Volley callback casts to JSONObject and routes to the overload below. A
        // reply of any other type throws ClassCastException.
        onResponse((JSONObject)object);
    }

    public void onResponse(JSONObject response) {
        CoinConfig coinConfig = JSON.parseObject(response.optString(StringDecoder.decode("")), CoinConfig.class);
        provider.notifyResult(coinConfig, listener);
    }
}
