/*
 * Turns a pull-to-refresh gesture on the CommonPullToRefreshWebView into a page reload through the
 * activity's reloadWebPage.
 */
package com.xm.ark.adcore.web;

import com.xm.ark.adcore.ad.view.CommonPullToRefreshWebView;

/**
 * 下拉刷新
 */
public class WebRefreshListener implements CommonPullToRefreshWebView.OnRefreshListener {
    private final CommonWebViewActivity activity;

    public WebRefreshListener(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.reloadWebPage();
    }
}
