/*
 * Converts a Volley failure of the order-creation request into a CommonResp for the caller's error
 * listener; it covers only the network stage, while payment failures are reported separately by
 * the presenter.
 */
package com.xm.ark.support.functions.innerbuy;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CommonResp;
import com.solvotor.shortvideo.StringDecoder;

public final class OrderErrorListener implements Response.ErrorListener {
    public final CallBackErrorListener errorListener;

    public OrderErrorListener(CallBackErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // When this runs, no order id or payment data was received, so no payment is started.
        errorListener.onError(CommonResp.dealByVolleyError(volleyError));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
