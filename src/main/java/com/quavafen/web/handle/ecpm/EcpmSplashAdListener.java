/*
 * A load listener for the splash ad that fills the callback and encrypt beans from the loaded ad
 * and decides when the page closes or the result is reported. A successful load shows the ad and
 * records its ecpm and source id. onVideoFinish and onAdClosed each hand the beans to
 * EcpmSplashAdActivity.reportAdResult. Load and show failures post a status event with their own
 * code and close the page 1.5 seconds later. In debug builds a locally saved ecpm replaces the
 * real one, and the ad is not marked ecpm-successful.
 */
package com.quavafen.web.handle.ecpm;

import android.os.Build;

import com.blankj.utilcode.util.ToastUtils;
import com.quavafen.web.handle.ecpm.model.EcpmCallbackBean;
import com.quavafen.web.handle.ecpm.model.EncryptBean;
import com.xm.ark.adcore.ad.listener.AdLoadListener;
import com.xm.ark.adcore.core.AdCoreSdk;
import com.solvotor.shortvideo.StringDecoder;
import com.obraren.tool.utils.DebugUtils;
import com.obraren.tool.utils.PreferenceUtils;
import com.obraren.tool.utils.ThreadUtils;

import unnamed.StringUtils;

/**
 * <p>
 * 开屏页回调
 * </p>
 */
class EcpmSplashAdListener extends AdLoadListener {
    final EcpmSplashAdActivity activity;

    /**
     * The activity passes in both beans and this class changes them. The same instances reach
     * reportAdResult, so the values set in onAdLoaded or onVideoFinish are the ones reported.
     */
    final EcpmCallbackBean callbackBean;
    final EncryptBean encryptBean;

    EcpmSplashAdListener(EcpmSplashAdActivity activity, EcpmCallbackBean callbackBean, EncryptBean encryptBean) {
        this.activity = activity;
        this.callbackBean = callbackBean;
        this.encryptBean = encryptBean;
    }

    /**
     * Target of the method reference that onAdFailed schedules. onAdShowFailed closes the page the
     * same way through SplashFinishTask.
     */
    private void finishActivity() {
        activity.finish();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    @Override
    public void onAdClicked() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    @Override
    public void onAdClosed() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        EcpmSplashAdActivity.reportAdResult(activity, callbackBean, encryptBean);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    @Override
    public void onAdFailed(String msg) {
        // The close is queued before the event is posted, so the page still closes after 1500 ms
        // even if posting throws.
        ThreadUtils.postToMainDelayed(this::finishActivity, 1500L);
        // Code 2 marks a load failure and carries the SDK's message.
        callbackBean.setCode(2);
        callbackBean.setError_message(msg);
        AdCoreSdk.postStatusEvent(StringDecoder.decode(""), StringUtils.createGson().toJson(callbackBean));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    @Override
    public void onAdLoaded() {
        StringDecoder.decode("");
        StringDecoder.decode("");

        // Without a worker nothing is shown or recorded.
        if (activity.adWorker != null) {
            activity.adWorker.showAd(activity);
            // Without ad info the ad is still shown, but the beans keep their earlier ecpm and
            // source id.
            if (activity.adWorker.getAdInfo() != null) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                activity.adWorker.getAdInfo().getEcpm();
                // 调试模式下使用本地保存的 ecpm
                if (DebugUtils.isDebug() && PreferenceUtils.getFloat(StringDecoder.decode(""), -1.0f) != -1.0f) {
                    float preEcpm = PreferenceUtils.getFloat(StringDecoder.decode(""), -1.0f);
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    callbackBean.setEcpm(preEcpm);
                    encryptBean.setSourceId(activity.adWorker.getAdInfo().getSourceId());
                    ToastUtils.showShort(StringDecoder.decode("") + preEcpm);
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println(StringDecoder.decode(""));
                    }
                    // This path returns without setting ecpmSuccess, so encryptBean keeps whatever
                    // that flag held before.
                    return;
                } else {
                    callbackBean.setEcpm(activity.adWorker.getAdInfo().getEcpm());
                    encryptBean.setSourceId(activity.adWorker.getAdInfo().getSourceId());
                    // ecpmSuccess is set to true only when the SDK's real ecpm is used.
                    encryptBean.setEcpmSuccess(true);
                }

            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void onAdShowFailed() {
        // Same 1500 ms delayed close as onAdFailed, done through SplashFinishTask instead of a
        // method reference.
        ThreadUtils.postToMainDelayed(new SplashFinishTask(this), 1500L);
        // Code 3 marks a show failure.
        callbackBean.setCode(3);
        callbackBean.setError_message(StringDecoder.decode(""));
        AdCoreSdk.postStatusEvent(StringDecoder.decode(""), StringUtils.createGson().toJson(callbackBean));
        for (int i = 0; i < 10; i++) {}

    }

    @Override
    public void onVideoFinish() {
        // Re-reads the ecpm and source id just before reporting. If the worker or ad info is
        // missing, this step is skipped and the beans are reported as they are.
        if (activity.adWorker != null && activity.adWorker.getAdInfo() != null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            activity.adWorker.getAdInfo().getEcpm();
            // 调试模式下使用本地保存的 ecpm
            if (DebugUtils.isDebug() && PreferenceUtils.getFloat(StringDecoder.decode(""), -1.0f) != -1.0f) {
                float preEcpm = PreferenceUtils.getFloat(StringDecoder.decode(""), -1.0f);
                StringDecoder.decode("");
                StringDecoder.decode("");
                callbackBean.setEcpm(preEcpm);
                encryptBean.setSourceId(activity.adWorker.getAdInfo().getSourceId());
                ToastUtils.showShort(StringDecoder.decode("") + preEcpm);

                for (int i = 0; i < 10; i++) {}
                // In debug mode with a saved ecpm, this return skips reportAdResult, so nothing is
                // reported when the video finishes.
                return;

            } else {
                callbackBean.setEcpm(activity.adWorker.getAdInfo().getEcpm());
                encryptBean.setSourceId(activity.adWorker.getAdInfo().getSourceId());
                encryptBean.setEcpmSuccess(true);
            }
        }

        // onAdClosed calls reportAdResult as well, independently of this path.
        EcpmSplashAdActivity.reportAdResult(activity, callbackBean, encryptBean);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }

    }
}
