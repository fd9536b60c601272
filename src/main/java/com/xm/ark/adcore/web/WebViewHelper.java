/*
 * Static WebView helpers for a page's life. They apply settings before loading, build and run
 * JavaScript calls, post JSON as a form body, broadcast a state to pages through the default
 * EventBus, and tear the view down.
 */
package com.xm.ark.adcore.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import unnamed.WebNotifyEvent;

/**
 * WebView工具：设置、执行JS、POST加载、销毁
 */
public final class WebViewHelper {

    private WebViewHelper() {
    }

    public static void loadJavascript(WebView webView, String js) {
        // A null view or an empty script does nothing. The script's result is discarded because no
        // callback is passed.
        if (webView == null || TextUtils.isEmpty(js)) {
            return;
        }
        webView.evaluateJavascript(js, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebViewSettings(Context context, WebView webView, boolean debug) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // Content debugging is a static, app-wide switch, so the debug flag affects every WebView
        // in the process.
        WebView.setWebContentsDebuggingEnabled(debug);
    }

    public static void destroyWebView(WebView webView) {
        // The view is detached from its parent and stopped before destroy, which comes last
        // because the WebView cannot be used after it.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }

    /**
     * 通知所有网页：只有该标识的页面接收消息
     */
    public static void notifyWebState(int state, String flag) {
        EventBus.getDefault().post(new WebNotifyEvent(state, flag));
    }

    /**
     * 组装JS调用，字符串参数加引号
     */
    public static String buildJsCall(String function, Object... args) {
        // Example: buildJsCall("show", "a'b", 3, null) gives show("a'b",3,null). Strings pass
        // through JSONObject.quote, which adds double quotes and escapes them. Every other value,
        // null included, goes through String.valueOf.
        StringBuilder js = new StringBuilder(function).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                js.append(',');
            }
            Object arg = args[i];
            js.append(arg instanceof String ? JSONObject.quote((String) arg) : String.valueOf(arg));
        }
        return js.append(')').toString();
    }

    public static void postUrl(WebView webView, String url, JSONObject params) {
        // The POST body is the JSON text of params encoded as UTF-8 bytes.
        webView.postUrl(url, params.toString().getBytes(StandardCharsets.UTF_8));
    }
}
