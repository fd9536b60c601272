/*
 * Claims the two eCPM protocol types and opens either the splash page or the plain ad page,
 * passing the param's position and signE as extras. Any other type returns false, so the chain
 * goes on.
 */
package com.quavafen.web.handle;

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
        JSONObject json = parseProtocol(protocol);
        String type = json == null ? null : json.optString("type");
        // A null json gives a null type and so returns false. That also guarantees param below is
        // non-null, because parseProtocol returns only JSON that has one.
        if (!(TYPE_SPLASH.equals(type) || TYPE_AD.equals(type))) {
            return false;
        }
        JSONObject param = json.optJSONObject("param");
        return startPage(context, new Intent(context, TYPE_SPLASH.equals(type) ? EcpmSplashAdActivity.class : EcpmAdActivity.class)
                .putExtra(EcpmAdActivity.EXTRA_POSITION, param.optString("position"))
                .putExtra(EcpmAdActivity.EXTRA_SIGN, param.optString("signE", null)));
    }
}
