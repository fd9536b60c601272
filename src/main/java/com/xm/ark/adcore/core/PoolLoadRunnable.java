/*
 * Wraps the worker's requestHighEcpm call as a Runnable, so it can be posted to a handler or
 * thread.
 */
package com.xm.ark.adcore.core;

/**
 * Loads a high-eCPM pool worker's ad from the pool item it was given.
 */
class PoolLoadRunnable implements Runnable {
    private final AdWorker worker;

    PoolLoadRunnable(AdWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        worker.requestHighEcpm();
    }
}
