/*
 * Handles the splash page's timestamp request, mirroring the ad-page handler. On success the
 * timestamp and the callback bean's ecpm go into the encrypt bean, which is serialized and signed
 * with the provider's certificate name and password. The signature and a result code are stored in
 * the callback bean, which is posted to AdCoreSdk before the activity's launchTargetVideo gets the
 * signature. The beans are supplied at construction rather than read from the activity, so the
 * caller decides which instances are signed and reported.
 */
package com.quavafen.web.handle.ecpm;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.quavafen.web.handle.ecpm.model.EcpmCallbackBean;
import com.quavafen.web.handle.ecpm.model.EncryptBean;
import com.xm.ark.adcore.core.AdCoreSdk;
import com.solvotor.shortvideo.StringDecoder;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tool.router.RouterManager;
import com.obraren.tool.utils.CipherUtils;

import unnamed.StringUtils;

/**
 * <p>
 * 开屏页时间戳请求回调：签名 ecpm 数据，上报结果后跳转
 * </p>
 */
class EcpmSplashResponseHandler implements IResponse {
    final EcpmSplashAdActivity activity;

    final EcpmCallbackBean callbackBean;
    final EncryptBean encryptBean;

    EcpmSplashResponseHandler(EcpmSplashAdActivity activity, EcpmCallbackBean callbackBean, EncryptBean encryptBean) {
        this.activity = activity;
        this.callbackBean = callbackBean;
        this.encryptBean = encryptBean;
    }

    @Override
    public void onFailure(String code, String msg) {
        // Code 1 marks a failed timestamp request. It is reported at once and no video is
        // launched.
        callbackBean.setCode(1);
        callbackBean.setError_message(StringDecoder.decode(""));
        AdCoreSdk.postStatusEvent(StringDecoder.decode(""), StringUtils.createGson().toJson(callbackBean));
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    @Override
    public void onSuccess(Object data) {
        // The cast happens before the try, so a result that is not a Long propagates as
        // ClassCastException.
        Long timestamp = (Long) data;
        // 缺少签名参数时不上报也不跳转
        boolean missingCredentials = false;
        try {
            encryptBean.setTimestamp(timestamp);
            encryptBean.setEcpm(callbackBean.getEcpm());
            String signCertName = RouterManager.getInstance().getProvider().getSignCertName();
            String password = RouterManager.getInstance().getProvider().getSignPassword();
            // An empty certificate name or password sets the flag, which skips the signature, the
            // report and the launch.
            if (!TextUtils.isEmpty(signCertName) && !TextUtils.isEmpty(password)) {

                // HTML escaping is disabled, so characters like < or & are signed as written.
                String json = new GsonBuilder().disableHtmlEscaping().create().toJson(encryptBean);
                String signString = CipherUtils.getInstance().encryptToString(json, StringDecoder.decode(""), signCertName, password);
                callbackBean.setSignE(signString);
                callbackBean.setCode(0);
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
                missingCredentials = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            missingCredentials = true;
        }

        if (missingCredentials) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        } else {
            // A signature equal to activity.signE gets code 4. It is still reported and launched.
            if (callbackBean.getSignE().equals(activity.signE)) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                callbackBean.setCode(4);
            }

            // Posting before launching means the event carries the final code, 0 or 4.
            AdCoreSdk.postStatusEvent(StringDecoder.decode(""), StringUtils.createGson().toJson(callbackBean));
            activity.launchTargetVideo(callbackBean.getSignE());
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
