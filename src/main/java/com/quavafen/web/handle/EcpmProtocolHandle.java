package com.quavafen.web.handle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obraren.tool.web.BaseModuleProtocolHandle;
import com.quavafen.web.handle.ecpm.EcpmAdActivity;
import com.quavafen.web.handle.ecpm.EcpmSplashAdActivity;

import org.json.JSONObject;

/**
 * 打开eCPM广告页的协议：{"type":"ecpm_splash"|"ecpm_ad","param":{"position":..,"signE":..}}
 */
public class EcpmProtocolHandle extends BaseModuleProtocolHandle {

    public static final String TYPE_SPLASH = "ecpm_splash";
    public static final String TYPE_AD = "ecpm_ad";

    @Override
    protected boolean handle(Context context, String protocol) {
        JSONObject json;
        try {
            json = new JSONObject(protocol);
        } catch (Exception e) {
            return false;
        }
        String type = json.optString("type");
        JSONObject param = json.optJSONObject("param");
        if (param == null || !(TYPE_SPLASH.equals(type) || TYPE_AD.equals(type))) {
            return false;
        }
        Intent intent = new Intent(context, TYPE_SPLASH.equals(type) ? EcpmSplashAdActivity.class : EcpmAdActivity.class)
                .putExtra(EcpmAdActivity.EXTRA_POSITION, param.optString("position"))
                .putExtra(EcpmAdActivity.EXTRA_SIGN, param.optString("signE", null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
