/*
 * Passes the WebView's load progress and page title to its CommonWebViewActivity once the base
 * client has handled them. The base client is built with the given WebViewCallbacks.
 */
package com.xm.ark.adcore.web;

import android.text.TextUtils;
import android.webkit.WebView;

/**
 * 加载进度和网页标题
 */
public class SceneWebChromeClient extends BaseWebChromeClient {
    private final CommonWebViewActivity activity;

    public SceneWebChromeClient(CommonWebViewActivity activity, WebViewCallbacks callbacks) {
        super(callbacks);
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        activity.setLoadProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The page's own title goes into outerTitle only when no pageTitle is set and the title
        // view exists, so a preset title is kept.
        if (TextUtils.isEmpty(activity.pageTitle) && activity.outerTitle != null) {
            activity.outerTitle.setText(title);
        }
    }
}
