/*
 * When run, passes a result to a CallBackListener's onSuccess without checking it against the
 * listener's type. A null listener makes the run a no-op.
 */
package com.xm.ark.support.functions.coin;

import com.xm.ark.support.functions.common.CallBackListener;

final class NotifyResultRunnable implements Runnable {
    private final CallBackListener listener;
    private final Object result;

    NotifyResultRunnable(CallBackListener listener, Object result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (listener != null) {
            listener.onSuccess(result);
        }
    }
}
