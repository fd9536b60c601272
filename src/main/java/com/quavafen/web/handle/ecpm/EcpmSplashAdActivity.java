/*
 * Loads the ad through AdWorker, whose listener EcpmSplashAdListener gets this page plus fresh
 * callback and encrypt beans that belong to it alone. reportAdResult sends one request and hands
 * the page and both beans to EcpmSplashResponseHandler. launchTargetVideo keeps a sign, opens
 * MainActivity and finishes. Unlike EcpmAdActivity, this page asks the backend for no flag.
 */
package com.quavafen.web.handle.ecpm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.belvovel.server.ctsawkwar.MainActivity;
import com.obraren.tool.network.NetworkClient;
import com.quavafen.web.handle.ecpm.model.EcpmCallbackBean;
import com.quavafen.web.handle.ecpm.model.EncryptBean;
import com.solvotor.shortvideo.StringDecoder;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

/**
 * Splash ad page: loads and shows the ad of the position it is started with; when the ad closes it
 * signs and reports the ad's eCPM, then opens the video.
 */
public class EcpmSplashAdActivity extends Activity {
    AdWorker adWorker;
    String signE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        // The sign passed by the protocol, or null when none came.
        signE = getIntent().getStringExtra(EcpmAdActivity.EXTRA_SIGN);
        adWorker = new AdWorker(this, new SceneAdRequest(getIntent().getStringExtra(EcpmAdActivity.EXTRA_POSITION)),
                new AdWorkerParams(), new EcpmSplashAdListener(this, new EcpmCallbackBean(), new EncryptBean()));
        adWorker.requestPrimary();
    }

    /** Asks the backend for its timestamp, which the result is signed with. */
    static void reportAdResult(EcpmSplashAdActivity activity, EcpmCallbackBean callbackBean, EncryptBean encryptBean) {
        NetworkClient.newRequest(NetworkClient.buildUrl(StringDecoder.decode("")))
                .execute(new EcpmSplashResponseHandler(activity, callbackBean, encryptBean));
    }

    /**
     * Stores the given sign on this page, then leaves for MainActivity. Calling finish makes the
     * video replace the ad page.
     */
    void launchTargetVideo(String signE) {
        this.signE = signE;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        adWorker.destroyAsync();
        super.onDestroy();
    }
}
