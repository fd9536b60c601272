package com.xm.ark.adcore.web;

import android.app.Activity;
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
        JSONObject json;
        try {
            json = new JSONObject(protocol);
        } catch (Exception e) {
            return false;
        }
        JSONObject param = json.optJSONObject("param");
        if (!TYPE_WEBVIEW.equals(json.optString("type")) || param == null) {
            return false;
        }
        Intent intent = new Intent(context, CommonWebViewActivity.class)
                .putExtra("url", param.optString("htmlUrl"))
                .putExtra("title", param.optString("title"));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
