/*
 * Adapts a Volley error callback into running the given task. The task runs whatever the error is,
 * and the error itself is discarded.
 */
package com.xm.ark.support.functions.coin;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Runs the waiting coin request after a failed guest login too: the request names its own user. */
final class AdHeadLoginErrorListener implements Response.ErrorListener {
    private final Runnable task;

    AdHeadLoginErrorListener(Runnable task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        task.run();
    }
}
