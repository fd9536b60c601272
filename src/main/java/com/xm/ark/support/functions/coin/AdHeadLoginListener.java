/*
 * Adapts a Volley success callback into running the given task. The login result is ignored, so
 * only its arrival matters.
 */
package com.xm.ark.support.functions.coin;

import com.android.volley.Response;
import com.xm.ark.base.beans.wx.WxUserLoginResult;

/** Runs the waiting coin request once the guest login has answered. */
final class AdHeadLoginListener implements Response.Listener<WxUserLoginResult> {
    private final Runnable task;

    AdHeadLoginListener(Runnable task) {
        this.task = task;
    }

    @Override
    public void onResponse(WxUserLoginResult response) {
        task.run();
    }
}
