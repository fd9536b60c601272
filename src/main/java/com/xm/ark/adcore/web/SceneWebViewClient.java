/*
 * Moves CommonWebViewActivity between its loading, error and web views during a page load by
 * setting fields on the activity. onPageStarted marks the load as begun and clears timeoutFlag.
 * onReceivedError sets pageLoadFailed for main-frame errors. onPageFinished reads that flag to
 * pick the error view or the web view. Links whose scheme is not http or https leave the WebView
 * as a system ACTION_VIEW intent.
 */
package com.xm.ark.adcore.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 页面开始、结束和出错：切换网页、错误页和加载页
 */
public class SceneWebViewClient extends WebViewClient {
    private final CommonWebViewActivity activity;

    public SceneWebViewClient(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.loadStarted = true;
        activity.timeoutFlag = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Removing timeoutRunnable keeps the activity's timeout from firing after the page has
        // finished. Either the handler or the runnable may be unset.
        if (activity.handler != null && activity.timeoutRunnable != null) {
            activity.handler.removeCallbacks(activity.timeoutRunnable);
        }
        activity.pageFinished = true;
        activity.hideLoadingPage();
        // pageLoadFailed comes from onReceivedError, so a page that finishes after a main-frame
        // error still shows the error view.
        if (activity.pageLoadFailed) {
            activity.hideWebView();
            activity.showErrorView();
        } else {
            activity.hideErrorView();
            activity.showWebView();
            activity.showTaskViewIfNeeded();
        }
        activity.updateBackButton();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors on subresources such as images don't count. Only a main-frame error marks the
        // page as failed.
        if (request.isForMainFrame()) {
            activity.pageLoadFailed = true;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        // Returning false lets the WebView load web links itself. For example, tel:123 has the
        // scheme tel, so it falls through to the intent below.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
