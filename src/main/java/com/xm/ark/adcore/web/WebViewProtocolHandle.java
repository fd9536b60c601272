/*
 * Handles a protocol of type webview by opening CommonWebViewActivity. The htmlUrl and title from
 * the protocol's param object become the url and title extras. A protocol that doesn't parse, or
 * has another type, returns false and is not handled.
 */
package com.xm.ark.adcore.web;

import android.content.Context;
import android.content.Intent;

import com.obraren.tool.web.BaseModuleProtocolHandle;

import org.json.JSONObject;

/**
 * 打开H5页面的协议：{"type":"webview","param":{"htmlUrl":..,"title":..}}
 */
public class WebViewProtocolHandle extends BaseModuleProtocolHandle {

    public static final String TYPE_WEBVIEW = "webview";

    @Override
    protected boolean handle(Context context, String protocol) {
        JSONObject json = parseProtocol(protocol);
        if (json == null || !TYPE_WEBVIEW.equals(json.optString("type"))) {
            return false;
        }
        JSONObject param = json.optJSONObject("param");
        return startPage(context, new Intent(context, CommonWebViewActivity.class)
                .putExtra("url", param.optString("htmlUrl"))
                .putExtra("title", param.optString("title")));
    }
}
