/*
 * Hands each download started in the WebView to the system as an ACTION_VIEW intent on the
 * download url. The user agent, disposition, MIME type and length are ignored.
 */
package com.xm.ark.adcore.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * 网页里的下载交给系统处理
 */
public class WebDownloadListener implements DownloadListener {
    private final CommonWebViewActivity activity;

    public WebDownloadListener(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                long contentLength) {
        // When no app can open the url, the exception is printed and the download goes no further.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
