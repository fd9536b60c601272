/*
 * Handles the JSON body of a successful commodity-list request and picks one of two outcomes: the
 * success listener receives the commodity array, or the error listener receives a CommonResp when
 * that array cannot be read.
 */
package com.xm.ark.support.functions.innerbuy;

import com.android.volley.Response;
import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CallBackListener;
import com.xm.ark.base.services.function.common.CommonResp;
import com.solvotor.shortvideo.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CommodityResponseListener implements Response.Listener<JSONObject> {
    public final CallBackListener listener;
    public final CallBackErrorListener errorListener;

    public CommodityResponseListener(CallBackListener listener, CallBackErrorListener errorListener) {
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public final void onResponse(JSONObject jsonObject) {
        // optJSONArray returns null both when the key is absent and when its value is not an
        // array, so either case reaches the error branch instead of throwing.
        JSONArray commoditys = jsonObject.optJSONArray(StringDecoder.decode(""));
        if (commoditys != null) {
            listener.onSuccess(commoditys);
        } else {
            // Code -1 is what this package reports when a response arrived but could not be used.
            errorListener.onError(new CommonResp(-1, StringDecoder.decode("")));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
