/*
 * Holds one eagerly made instance with a ReviewService, plus SdkConfig and WechatConfig objects
 * built on first request under the instance's lock. Each config reads its settings once, in its
 * field initializers, through Utils.getApp(). Utils must therefore be initialized before the first
 * getter call, and later getters return the same values.
 */
package com.obraren.tool.router;

import com.belvovel.server.ctsawkwar.R;
import com.blankj.utilcode.util.Utils;
import com.obraren.tool.network.NetworkClient;
import com.obraren.tool.network.response.IResponse;

/** Hands the app's services and its SDK and WeChat settings to the modules that need them. */
public class RouterCenter {
    private static final RouterCenter INSTANCE = new RouterCenter();

    private final ReviewService reviewService = new ReviewService();
    private SdkConfig sdkConfig;
    private WechatConfig wechatConfig;

    public static RouterCenter getInstance() {
        return INSTANCE;
    }

    public ReviewService getReviewService() {
        return reviewService;
    }

    /**
     * Synchronized so that two threads asking at once still share one SdkConfig.
     */
    public synchronized SdkConfig getSdkConfig() {
        if (sdkConfig == null) {
            sdkConfig = new SdkConfig();
        }
        return sdkConfig;
    }

    public synchronized WechatConfig getWechatConfig() {
        if (wechatConfig == null) {
            wechatConfig = new WechatConfig();
        }
        return wechatConfig;
    }

    /**
     * Reads a string resource anew on each call; only the config field initializers use it.
     */
    private static String setting(int id) {
        return Utils.getApp().getString(id);
    }

    /** Asks the backend whether this version is in app-store review. */
    public static class ReviewService {
        /**
         * Sends a GET to "app/review" with no params. NetworkClient finds the Boolean type from
         * the callback's own class, so an anonymous IResponse<Boolean> gets a Boolean while a
         * lambda gets the raw data.
         */
        public void requestReviewStatus(IResponse<Boolean> callback) {
            NetworkClient.newRequest(NetworkClient.buildUrl("app/review")).execute(callback);
        }
    }

    /** The keys of the SDKs the app starts, from its settings. */
    public static class SdkConfig {
        private final String buglyAppId = setting(R.string.bugly_app_id);
        private final String umengAppKey = setting(R.string.umeng_app_key);
        private final String umengMessageSecret = setting(R.string.umeng_message_secret);

        public String getBuglyAppId() {
            return buglyAppId;
        }

        public String getUmengAppKey() {
            return umengAppKey;
        }

        public String getUmengMessageSecret() {
            return umengMessageSecret;
        }
    }

    /** The app's WeChat platform keys, from its settings. */
    public static class WechatConfig {
        private final String wechatAppId = setting(R.string.wechat_app_id);
        private final String wechatAppSecret = setting(R.string.wechat_app_secret);

        public String getWechatAppId() {
            return wechatAppId;
        }

        public String getWechatAppSecret() {
            return wechatAppSecret;
        }
    }
}
