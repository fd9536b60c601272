/*
 * Load timeout that does nothing once the page has finished. Otherwise it flags the load as timed
 * out and failed, and swaps the loading and web views for the error view.
 */
package com.xm.ark.adcore.web;

/**
 * 加载超时：显示错误页
 */
public class LoadTimeoutRunnable implements Runnable {
    private final CommonWebViewActivity activity;

    public LoadTimeoutRunnable(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.pageFinished) {
            return;
        }
        // Sets both flags before the views change, so the activity's later checks see the failure.
        activity.timeoutFlag = true;
        activity.pageLoadFailed = true;
        activity.hideLoadingPage();
        activity.hideWebView();
        activity.showErrorView();
    }
}
