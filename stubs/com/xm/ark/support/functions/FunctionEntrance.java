package com.xm.ark.support.functions;

import android.content.Context;
import android.content.Intent;

import com.xm.ark.adcore.web.WebViewProtocolHandle;
import com.xm.ark.adcore.core.AdCoreSdk;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.core.launch.LaunchHelper;
import com.xm.ark.support.functions.setting.SettingActivity;
import com.xm.ark.support.functions.setting.SettingBean;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the ad SDK's function entry: agreement and policy pages (URLs from the SDK params), settings. */
public class FunctionEntrance {

    public static void launchAgreementPage(Context context) {
        SceneAdParams params = AdCoreSdk.getSceneParams();
        if (params != null) {
            launchWebPage(context, params.getAgreementPageUrl(), "User agreement");
        }
    }

    public static void launchPolicyPage(Context context) {
        SceneAdParams params = AdCoreSdk.getSceneParams();
        if (params != null) {
            launchWebPage(context, params.getPolicyPageUrl(), "Privacy policy");
        }
    }

    public static void launchSettingActivity(Context context, SettingBean bean) {
        if (context != null) {
            context.startActivity(new Intent(context, SettingActivity.class).putExtra(SettingActivity.EXTRA_SETTING, bean));
        }
    }

    private static void launchWebPage(Context context, String url, String title) {
        try {
            JSONObject param = new JSONObject().put("htmlUrl", url).put("title", title);
            LaunchHelper.launch(context, new JSONObject().put("type", WebViewProtocolHandle.TYPE_WEBVIEW).put("param", param).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
