/*
 * Starts the app's libraries when the process's Application is created, in a fixed order:
 * utilities, web handlers, routing, the ad SDK, then the launch services handed to
 * DelegatingLaunchTask, then push setup. The ad SDK gets a SceneAdParams that sceneAdParams builds
 * from the app's resources. launch makes the AppService calls in sequence and sends the second
 * Umeng task to the ThreadUtils pool.
 */
package com.belvovel.server.ctsawkwar;

import android.app.Application;
import android.content.res.Resources;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.elravo.tool.launch.AppServiceImpl;
import com.elravo.tool.launch.DelegatingLaunchTask;
import com.elravo.tool.launch.UmengInitTask;
import com.obraren.tool.utils.ThreadUtils;
import com.solvotor.shortvideo.push.CheckNotifyCallback;
import com.solvotor.shortvideo.push.PushChannel;
import com.solvotor.shortvideo.push.PushNotification;
import com.xm.ark.adcore.core.AdCoreSdk;
import com.xm.ark.adcore.core.SceneAdParams;
import com.obraren.tool.web.WebModuleLauncher;

import unnamed.AppService;

/** The app's start: sets the parts of the program going. */
public class App extends Application {
    private final AppService appService = new AppServiceImpl();

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before anything that calls Utils.getApp(), which NetworkClient, SpStore,
        // RouterCenter and DebugUtils all do.
        Utils.init(this);
        WebModuleLauncher.loadHandlers(this);
        ARouter.init(this);
        AdCoreSdk.initSdkOnce(this, sceneAdParams(getResources()));
        // launch is passed as a method reference; when it runs and on which thread is up to
        // DelegatingLaunchTask.
        new DelegatingLaunchTask(this::launch).execute();
        PushNotification.INSTANCE.fetchPushConfig();
        PushNotification.INSTANCE.startTimer();
        PushChannel.checkNotify(this, CheckNotifyCallback.INSTANCE);
    }

    /** The launch services: crash reports first, Umeng's pre-init before its init, the backend's data. */
    private void launch() {
        appService.initCrashReport(this);
        // This Umeng task runs on the current thread and finishes before the backend requests
        // below start. Its twin, built with false, is the last step and runs on the ThreadUtils
        // pool, so it may finish after launch returns.
        new UmengInitTask(true, this).run();
        appService.requestSwitchStatus();
        appService.requestGroupInfo(this);
        appService.initUser(this);
        ThreadUtils.executeOnPool(new UmengInitTask(false, this));
    }

    /** The ad SDK's parameters, from the app's settings. */
    static SceneAdParams sceneAdParams(Resources res) {
        // Each setter reads one resource, so a missing one throws Resources.NotFoundException
        // during start. R.bool.sdk_debug is also what DebugUtils.isDebug returns, so the ad SDK's
        // debug mode and the app's debug checks agree.
        SceneAdParams params = new SceneAdParams();
        params.setPrdid(res.getString(R.string.sdk_prdid));
        params.setChannel(res.getString(R.string.sdk_channel));
        params.setNetMode(res.getInteger(R.integer.sdk_net_mode));
        params.setDebug(res.getBoolean(R.bool.sdk_debug));
        params.setNeedInitOaid(res.getBoolean(R.bool.sdk_need_init_oaid));
        params.setNeedRequestIMEI(res.getBoolean(R.bool.sdk_need_request_imei));
        params.setEnableAidRiskManagement(res.getBoolean(R.bool.sdk_enable_aid_risk));
        params.setEnableInnerTrack(res.getBoolean(R.bool.sdk_enable_inner_track));
        params.setAgreementPageUrl(res.getString(R.string.sdk_agreement_url));
        params.setPolicyPageUrl(res.getString(R.string.sdk_policy_url));
        return params;
    }
}
