/*
 * Binds the current uuid to the aid through the user service, at most once per distinct uuid.
 * syncUuid binds only when uuid is non-empty, a user service returns user info from getWxUserInfo,
 * and uuid differs from the value stored in preferences. On success it saves the uuid, and errors
 * are ignored. checkRiskControl, when aid risk management is enabled in the ad params, asks
 * RiskControlEngine for a uuid with a callback built from this binder and the params.
 */
package com.xm.ark.adcore.core;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sdk.engine.RiskControlEngine;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.solvotor.shortvideo.StringDecoder;

import org.json.JSONObject;

import unnamed.PrefsUtils;

/**
 * 处理 uuid 绑定 aid 数据上报
 *
 */
final class UuidBinder {

    private static final String aidPrefKey = StringDecoder.decode("");

    private static final String uuidPrefKey = StringDecoder.decode("");
    String aid;

    String uuid;

    int riskResult;

    /**
     * uuid 与上次绑定的不同时，向服务端绑定 uuid 与 aid
     */
    void syncUuid() {
        // The nested checks only set shouldBind; an empty uuid, a missing service or user info, or
        // a uuid equal to the stored one leaves it false.
        boolean shouldBind = false;
        if (TextUtils.isEmpty(uuid)) {
            shouldBind = false;
        } else {
            IUserService iUserService = ModuleService.getService(IUserService.class);
            if (iUserService == null || iUserService.getWxUserInfo() == null) {
                shouldBind = false;
            } else {
                // 已绑定过相同的uuid则不再绑定
                String lastUuid = PrefsUtils
                        .getInstance(StringDecoder.decode(""))
                        .getString(uuidPrefKey, null);
                // TextUtils.equals treats two nulls as equal, and a null stored value never equals
                // a non-empty uuid, so the first uuid seen is always bound.
                if (!TextUtils.equals(lastUuid, uuid)) {
                    shouldBind = true;
                } else {
                    shouldBind = false;
                }
            }
        }
        if (!shouldBind) {
            return;
        }

        // Snapshot of the field, so the success callback stores the uuid that was actually sent
        // even if uuid changes before the response.
        final String uuidCopy = uuid;

        // The service is looked up again; if it is now null, nothing is sent.
        IUserService iUserService = ModuleService.getService(IUserService.class);
        if (iUserService == null) {
            return;
        }
        iUserService.bindUuidFormAid(uuidCopy, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Saved only on success, so a failed bind leaves the stored value unchanged and
                // the next syncUuid tries again.
                PrefsUtils.getInstance(StringDecoder.decode("")).putString(StringDecoder.decode(""), uuidCopy);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // 绑定失败不做处理
            }
        });
    }

    /**
     * Null params or disabled risk management return without contacting the engine.
     */
    void checkRiskControl(final SceneAdParams adParams) {
        if (adParams == null || !adParams.isEnableAidRiskManagement()) {
            return;
        }
        // 启用aid风控时向风控引擎请求校验
        RiskControlEngine.getUUID(new AidFinishCallback(this, adParams));
    }
}
