/*
 * Runnable that holds one worker and calls only its releaseRequest. Any delay comes from whoever
 * posts it.
 */
package com.xm.ark.adcore.core;

/**
 * Runs when a worker's loader chain has had its time: the request is released, so that the worker
 * may request again and the workers waiting on it fail.
 */
class RetryRunnable implements Runnable {
    private final AdWorker worker;

    RetryRunnable(AdWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        worker.releaseRequest();
    }
}
