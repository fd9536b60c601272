/*
 * Safe to run from any thread: it moves to the UI thread itself, then refreshes the task view only
 * if the activity still has one.
 */
package com.xm.ark.adcore.web;

/**
 * 刷新浏览任务
 */
public class LoadTaskViewRunnable implements Runnable {
    private final CommonWebViewActivity activity;

    public LoadTaskViewRunnable(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            if (activity.webTaskView != null) {
                activity.webTaskView.refreshTask();
            }
        });
    }
}
