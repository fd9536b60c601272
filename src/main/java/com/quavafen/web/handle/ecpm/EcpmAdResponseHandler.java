/*
 * Handles the timestamp request issued by EcpmAdActivity. The returned timestamp and the ad's ecpm
 * go into the activity's encryptBean. That bean is serialized to JSON and signed with the
 * certificate name and password from the router provider. The signature and a result code are
 * written to activity.activityCallbackBean, which is posted to AdCoreSdk as a status event before
 * launchTargetVideo receives the signature. Both beans belong to the activity and are changed in
 * place, so the callback bean's ecpm must already be set when this handler runs.
 */
package com.quavafen.web.handle.ecpm;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.xm.ark.adcore.core.AdCoreSdk;
import com.solvotor.shortvideo.StringDecoder;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tool.router.RouterManager;
import com.obraren.tool.utils.CipherUtils;

import unnamed.StringUtils;

/**
 * <p>
 * 时间戳请求回调：签名 ecpm 数据，上报结果后跳转
 * </p>
 */
class EcpmAdResponseHandler implements IResponse {
    final EcpmAdActivity activity;

    EcpmAdResponseHandler(EcpmAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String code, String msg) {
        // Code 1 marks a failed timestamp request. The bean is reported at once and no video is
        // launched.
        activity.activityCallbackBean.setCode(1);
        activity.activityCallbackBean.setError_message(StringDecoder.decode(""));
        AdCoreSdk.postStatusEvent(StringDecoder.decode(""), StringUtils.createGson().toJson(activity.activityCallbackBean));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void onSuccess(Object data) {
        // The cast sits outside the try, so a result that is not a Long throws ClassCastException
        // to the caller.
        Long timestamp = (Long) data;
        // 缺少签名参数时不上报也不跳转
        boolean missingCredentials = false;
        try {
            activity.encryptBean.setTimestamp(timestamp);
            activity.encryptBean.setEcpm(activity.activityCallbackBean.getEcpm());
            String signCertName = RouterManager.getInstance().getProvider().getSignCertName();
            String password = RouterManager.getInstance().getProvider().getSignPassword();
            // Both signing values must be non-empty. Otherwise the flag is set and nothing is
            // signed, reported or launched.
            if (!TextUtils.isEmpty(signCertName) && !TextUtils.isEmpty(password)) {
                // HTML escaping is off, so characters such as < and & appear literally in the JSON
                // that gets signed.
                String json = new GsonBuilder().disableHtmlEscaping().create().toJson(activity.encryptBean);
                String signString = CipherUtils.getInstance().encryptToString(json, StringDecoder.decode(""), signCertName, password);
                activity.activityCallbackBean.setSignE(signString);
                activity.activityCallbackBean.setCode(0);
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
            // A signature equal to the one the activity already holds in signE gets code 4. It is
            // still reported and launched.
            if (activity.activityCallbackBean.getSignE().equals(activity.signE)) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                activity.activityCallbackBean.setCode(4);
            }

            // Reporting comes before the launch, so the posted event already carries the final
            // code, 0 or 4.
            AdCoreSdk.postStatusEvent(StringDecoder.decode(""), StringUtils.createGson().toJson(activity.activityCallbackBean));
            activity.launchTargetVideo(activity.activityCallbackBean.getSignE());
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }

    }
}
