/*
 * When run, converts a Volley error with CommonResp.dealByVolleyError and delivers it to a
 * CallBackErrorListener. A null listener turns the run into a no-op, so callers can create one
 * without checking.
 */
package com.xm.ark.support.functions.coin;

import com.android.volley.VolleyError;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CommonResp;

final class NotifyErrorRunnable implements Runnable {
    private final CallBackErrorListener errorListener;
    private final VolleyError error;

    NotifyErrorRunnable(CallBackErrorListener errorListener, VolleyError error) {
        this.errorListener = errorListener;
        this.error = error;
    }

    @Override
    public void run() {
        if (errorListener != null) {
            errorListener.onError(CommonResp.dealByVolleyError(error));
        }
    }
}
