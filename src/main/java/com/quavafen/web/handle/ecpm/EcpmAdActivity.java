/*
 * Starts two requests at once on create: a flag request answered by EcpmAdFlagResponse, and an ad
 * load through AdWorker whose steps EcpmAdActivityCallback handles. When the ad loads, its eCPM
 * and source are copied into the two beans. On close, a second request answered by
 * EcpmAdResponseHandler leads to launchTargetVideo. On a failure, the callback bean is posted as a
 * status event and the page ends 1.5 seconds later. The flags are static and reset on every
 * create, so they describe only the latest page.
 */
package com.quavafen.web.handle.ecpm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.belvovel.server.ctsawkwar.MainActivity;
import com.obraren.tool.network.NetworkClient;
import com.obraren.tool.utils.ThreadUtils;
import com.quavafen.web.handle.ecpm.model.EcpmCallbackBean;
import com.quavafen.web.handle.ecpm.model.EncryptBean;
import com.solvotor.shortvideo.StringDecoder;
import com.xm.ark.adcore.ad.listener.AdLoadListener;
import com.xm.ark.adcore.ad.data.AdInfo;
import com.xm.ark.adcore.core.AdCoreSdk;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.StringUtils;

/**
 * Ad page: the backend's flag says whether the video opens at once (out-video); otherwise the ad of
 * the position it is started with is shown, and when it closes its eCPM is signed and reported and
 * the video opens.
 */
public class EcpmAdActivity extends Activity {
    /** The ad position to show. */
    public static final String EXTRA_POSITION = "position";
    /** The sign reported last time, if any. */
    public static final String EXTRA_SIGN = "signE";

    /**
     * Static, so every instance shares them: each onCreate resets both, including for a page that
     * is still open.
     */
    static boolean isFlagLoaded;
    static boolean isOutVideo;

    /**
     * Filled across the ad's steps and serialized whole as the status event when the ad fails.
     */
    final EcpmCallbackBean activityCallbackBean = new EcpmCallbackBean();
    final EncryptBean encryptBean = new EncryptBean();
    String signE;
    AdWorker adWorker;

    static boolean isOutVideo() {
        return isOutVideo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        // Null when the starter passed no sign.
        signE = getIntent().getStringExtra(EXTRA_SIGN);
        isFlagLoaded = false;
        isOutVideo = false;
        NetworkClient.newRequest(NetworkClient.buildUrl(StringDecoder.decode(""))).execute(new EcpmAdFlagResponse(this));
        adWorker = new AdWorker(this, new SceneAdRequest(getIntent().getStringExtra(EXTRA_POSITION)),
                new AdWorkerParams(), new EcpmAdActivityCallback(this));
        adWorker.requestPrimary();
    }

    /** Opens the video without the ad. */
    void jumpToVideo() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Keeps the sign given by the response, then opens the video and finishes.
     */
    void launchTargetVideo(String signE) {
        this.signE = signE;
        jumpToVideo();
    }

    @Override
    protected void onDestroy() {
        // Releases the ad worker however the page ends.
        adWorker.destroyAsync();
        super.onDestroy();
    }

    /** The ad's steps: shown when loaded, reported when closed; a failure is reported and ends the page. */
    static class EcpmAdActivityCallback extends AdLoadListener {
        final EcpmAdActivity activity;

        EcpmAdActivityCallback(EcpmAdActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdLoaded() {
            // An ad that loads after the page began finishing is not shown.
            if (activity.isFinishing()) {
                return;
            }
            activity.adWorker.showAd(activity);
            AdInfo info = activity.adWorker.getAdInfo();
            // Without ad info, the beans keep their defaults: eCPM 0 and ecpmSuccess false.
            if (info != null) {
                activity.activityCallbackBean.setEcpm(info.getEcpm());
                activity.encryptBean.setSourceId(info.getSourceId());
                activity.encryptBean.setEcpmSuccess(true);
            }
        }

        @Override
        public void onAdFailed(String msg) {
            fail(2, msg);
        }

        @Override
        public void onAdShowFailed() {
            fail(3, StringDecoder.decode(""));
        }

        @Override
        public void onAdClosed() {
            NetworkClient.newRequest(NetworkClient.buildUrl(StringDecoder.decode("")))
                    .execute(new EcpmAdResponseHandler(activity));
        }

        @Override
        public void onVideoFinish() {
            // A finished video is handled as a closed ad, so both lead to the same report request.
            onAdClosed();
        }

        private void fail(int code, String msg) {
            activity.activityCallbackBean.setCode(code);
            activity.activityCallbackBean.setError_message(msg);
            AdCoreSdk.postStatusEvent(StringDecoder.decode(""), StringUtils.createGson().toJson(activity.activityCallbackBean));
            // The page stays open for 1.5 seconds after the failure before the finish task runs on
            // the main thread.
            ThreadUtils.postToMainDelayed(new AdActivityFinishTask(this), 1500L);
        }
    }
}
