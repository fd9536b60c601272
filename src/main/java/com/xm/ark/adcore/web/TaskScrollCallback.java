/*
 * Passes every scroll change of an ObservableWebView to CommonWebViewActivity.onScrollChanged, in
 * the order current left, current top, old left, old top.
 */
package com.xm.ark.adcore.web;

import com.xm.ark.adcore.ad.view.ObservableWebView;

/**
 * 滑动网页：计入浏览任务
 */
public class TaskScrollCallback implements ObservableWebView.OnScrollChangedCallback {
    private final CommonWebViewActivity activity;

    public TaskScrollCallback(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(int l, int t, int oldl, int oldt) {
        activity.onScrollChanged(l, t, oldl, oldt);
    }
}
