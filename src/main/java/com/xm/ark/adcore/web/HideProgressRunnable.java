/*
 * Runnable that hides the activity's progress bar through ViewUtils. It touches a view, so it must
 * run on the main thread.
 */
package com.xm.ark.adcore.web;

import com.xm.ark.adcore.utils.common.ViewUtils;

/**
 * 加载完成后隐藏进度条
 */
public class HideProgressRunnable implements Runnable {
    private final CommonWebViewActivity activity;

    public HideProgressRunnable(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ViewUtils.hide(activity.progressBar);
    }
}
