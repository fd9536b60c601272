/*
 * When run, builds a show_failed error record from the given ErrorInfo's message and passes it to
 * ErrorReporter.
 */
package com.xm.ark.adcore.core;

import com.xm.ark.adcore.ad.listener.AdListenerWrapper;
import com.xm.ark.adcore.ad.statistics.bean.ErrorStats;
import com.xm.ark.adcore.core.bean.ErrorInfo;

import unnamed.ErrorReporter;

/**
 * After an ad failed to show: reports the error.
 */
class ShowFailedRunnable implements Runnable {
    private final ErrorInfo errorInfo;

    ShowFailedRunnable(AdListenerWrapper listener, ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    @Override
    public void run() {
        // A new record is made on each run, so running twice reports twice.
        ErrorStats stats = new ErrorStats();
        stats.type = "show_failed";
        // The message is copied as is, even when null, but errorInfo itself must not be null.
        stats.message = errorInfo.getMessage();
        ErrorReporter.report(stats);
    }
}
