/*
 * Takes the JSON body of a successful order-history request, reads the history array from it and
 * hands that array to the success listener, or reports a -1 CommonResp to the error listener when
 * the array is missing.
 */
package com.xm.ark.support.functions.innerbuy;

import android.os.Build;

import com.android.volley.Response;
import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CallBackListener;
import com.xm.ark.base.services.function.common.CommonResp;
import com.solvotor.shortvideo.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HistoryResponseListener implements Response.Listener<JSONObject> {
    public final CallBackListener listener;
    public final CallBackErrorListener errorListener;

    public HistoryResponseListener(CallBackListener listener, CallBackErrorListener errorListener) {
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public final void onResponse(JSONObject jsonObject) {
        // Returns null when the key is absent or holds a non-array value, which sends both cases
        // to the error branch instead of raising a JSONException.
        JSONArray orderHistory = jsonObject.optJSONArray(StringDecoder.decode(""));
        if (orderHistory != null) {
            listener.onSuccess(orderHistory);
        } else {
            // Only one of the two listeners fires for each response.
            errorListener.onError(new CommonResp(-1, StringDecoder.decode("")));
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
