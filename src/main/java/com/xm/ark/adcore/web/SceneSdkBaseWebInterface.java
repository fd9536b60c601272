/*
 * JavaScript bridge for the SDK's web pages. Each JavascriptInterface method is called from page
 * script on a WebView background thread and is forwarded to the container on the UI thread through
 * onUi. The reward methods parse their JSON with fastjson on the calling thread before switching
 * threads, so parsing never blocks the UI. sendMessage posts a web message event on the default
 * EventBus.
 */
package com.xm.ark.adcore.web;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.common.BaseWebInterface;
import com.xm.ark.base.common.IBaseWebViewContainer;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

import unnamed.WebMessage;
import unnamed.WebMessageEvent;

/**
 * 网页可调用的容器接口（JS在后台线程调用，转到主线程执行）
 */
public class SceneSdkBaseWebInterface extends BaseWebInterface {
    /**
     * A random UUID made per bridge instance, so each bridge has its own id.
     */
    private final String uniqueFlag = UUID.randomUUID().toString();

    /**
     * Lets onUi take method references such as IBaseWebViewContainer::close as well as lambdas.
     */
    interface ContainerCall {
        void run(IBaseWebViewContainer container);
    }

    public SceneSdkBaseWebInterface(Context context, WebView webView, IBaseWebViewContainer container) {
        super(context, webView, container);
    }

    public String getUniqueFlag() {
        return uniqueFlag;
    }

    private void onUi(ContainerCall call) {
        // Read once into a local, so the null check and the later call use the same container even
        // if the field changes meanwhile.
        IBaseWebViewContainer c = container;
        if (c != null) {
            // runOnUiThread runs the call at once when already on the UI thread and queues it
            // otherwise. A null container drops the call silently.
            c.getActivity().runOnUiThread(() -> call.run(c));
        }
    }

    @JavascriptInterface
    public void close() {
        onUi(IBaseWebViewContainer::close);
    }

    @JavascriptInterface
    public void reload() {
        onUi(IBaseWebViewContainer::reload);
    }

    @JavascriptInterface
    public void showLoadingPage() {
        onUi(IBaseWebViewContainer::showLoadingPage);
    }

    @JavascriptInterface
    public void hideLoadingPage() {
        onUi(IBaseWebViewContainer::hideLoadingPage);
    }

    @JavascriptInterface
    public void enableOnBackPressed(boolean enabled) {
        // The lambda captures the boolean, so the container gets the value passed by the page at
        // call time.
        onUi(c -> c.enableOnBackPressed(enabled));
    }

    @JavascriptInterface
    public void enableOnResumeOnPause(boolean enabled) {
        onUi(c -> c.enableOnResumeOnPause(enabled));
    }

    @JavascriptInterface
    public void enablePullToRefresh(boolean enabled) {
        onUi(c -> c.enablePullToRefresh(enabled));
    }

    @JavascriptInterface
    public void enableReloadWhenLogin(boolean enabled) {
        onUi(c -> c.enableReloadWhenLogin(enabled));
    }

    @JavascriptInterface
    public void pullToRefresh() {
        onUi(IBaseWebViewContainer::pullToRefresh);
    }

    @JavascriptInterface
    public void onRefreshComplete() {
        onUi(IBaseWebViewContainer::onRefreshComplete);
    }

    @JavascriptInterface
    public void setActionButtons(String json) {
        onUi(c -> c.setActionButtons(json));
    }

    @JavascriptInterface
    public void showRewardView(String json) {
        // Parsed on the JavaScript thread, so malformed JSON makes fastjson throw here, before any
        // UI work.
        AdModuleExcitationBean bean = JSON.parseObject(json, AdModuleExcitationBean.class);
        onUi(c -> c.showRewardView(bean));
    }

    @JavascriptInterface
    public void showExitRewardView(String json) {
        // Handled the same way as showRewardView, with the parsed bean going to the exit reward
        // view instead.
        AdModuleExcitationBean bean = JSON.parseObject(json, AdModuleExcitationBean.class);
        onUi(c -> c.showExitRewardView(bean));
    }

    @JavascriptInterface
    public void updateTipStatus(int status) {
        onUi(c -> c.updateTipStatus(status));
    }

    /**
     * 发消息给打开的网页
     */
    @JavascriptInterface
    public void sendMessage(String content, String type) {
        // The container is not used here. onUi only picks the thread and skips the post when no
        // container is held.
        onUi(c -> EventBus.getDefault().post(new WebMessageEvent(0, new WebMessage(content, type))));
    }
}
