/*
 * Turns a Volley network failure of the commodity-list request into a call on the module's own
 * CallBackErrorListener, so callers receive a CommonResp and never handle Volley types directly.
 */
package com.xm.ark.support.functions.innerbuy;

import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CommonResp;
import com.solvotor.shortvideo.StringDecoder;

public final class CommodityErrorListener implements Response.ErrorListener {
    public final CallBackErrorListener errorListener;

    public CommodityErrorListener(CallBackErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // CommonResp.dealByVolleyError does the conversion; the wrapped listener is called once
        // for each failure Volley reports.
        errorListener.onError(CommonResp.dealByVolleyError(volleyError));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
