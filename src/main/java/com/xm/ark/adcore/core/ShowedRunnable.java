/*
 * When run, checks the listener's owner and hands it to AdWorker's static reportStats.
 */
package com.xm.ark.adcore.core;

import com.xm.ark.adcore.ad.listener.AdListenerWrapper;

/**
 * After an ad showed: reports the request statistics of the worker that owns the listener.
 */
class ShowedRunnable implements Runnable {
    private final AdListenerWrapper listener;

    ShowedRunnable(AdListenerWrapper listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Owners of other types are skipped. So is a null owner, because instanceof is false for
        // null.
        if (listener.getOwner() instanceof AdWorker) {
            AdWorker.reportStats((AdWorker) listener.getOwner());
        }
    }
}
