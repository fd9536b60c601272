/*
 * Keeps one eagerly made instance whose Provider returns two string settings.
 */
package com.obraren.tool.router;

import com.blankj.utilcode.util.Utils;
import com.belvovel.server.ctsawkwar.R;

/**
 * The app's module router: its provider gives the keys that the eCPM pages sign with, from the
 * settings {@code R.string.ecpm_sign_cert_name} and {@code R.string.ecpm_sign_password}.
 */
public final class RouterManager {
    private static final RouterManager INSTANCE = new RouterManager();
    private final Provider provider = new Provider();

    private RouterManager() {
    }

    public static RouterManager getInstance() {
        return INSTANCE;
    }

    public Provider getProvider() {
        return provider;
    }

    /** The sign keys: the AES key and IV of the eCPM pages' signs. */
    public static final class Provider {

        /**
         * Both getters read the string resource on every call instead of caching it, so
         * Utils.getApp() must be set whenever they are called.
         */
        public String getSignCertName() {
            return Utils.getApp().getString(R.string.ecpm_sign_cert_name);
        }

        public String getSignPassword() {
            return Utils.getApp().getString(R.string.ecpm_sign_password);
        }
    }
}
