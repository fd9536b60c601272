/*
 * Forwards each click type that an ObservableWebView reports to
 * CommonWebViewActivity.onWebContentClick. The class keeps no state of its own.
 */
package com.xm.ark.adcore.web;

import com.xm.ark.adcore.ad.view.ObservableWebView;

/**
 * 点击网页内容：计入浏览任务
 */
public class WebContentClickListener implements ObservableWebView.OnCustomClickListener {
    private final CommonWebViewActivity activity;

    public WebContentClickListener(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int type) {
        activity.onWebContentClick(type);
    }
}
