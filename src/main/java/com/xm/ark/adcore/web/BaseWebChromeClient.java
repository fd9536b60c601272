/*
 * WebChromeClient that passes file chooser requests on to the container's callbacks. The
 * three-argument openFileChooser is not an override: it matches the hidden method that older
 * WebView versions call by name, and its capture argument is dropped.
 */
package com.xm.ark.adcore.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 文件选择回调转给页面容器
 */
public class BaseWebChromeClient extends WebChromeClient {

    public interface WebViewCallbacks {
        void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType);

        void onShowFileChooser(ValueCallback<Uri[]> filePathCallback);
    }

    private final WebViewCallbacks callbacks;

    public BaseWebChromeClient(WebViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        callbacks.openFileChooser(uploadMsg, acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        callbacks.onShowFileChooser(filePathCallback);
        // Returning true tells the WebView that filePathCallback will be answered. The container
        // must call it, even with null, or later chooser requests from the page stop working.
        return true;
    }
}
