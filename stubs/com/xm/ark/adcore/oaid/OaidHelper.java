package com.xm.ark.adcore.oaid;

import android.content.Context;

import unnamed.InitState;

/**
 * Stand-in for the ad SDK's OAID helper: there is no OAID provider on this host, so no OAID is set; it
 * marks OAID as done and runs the ready callback.
 */
public final class OaidHelper {

    private static final OaidHelper INSTANCE = new OaidHelper();

    public static OaidHelper getInstance(Context context) {
        return INSTANCE;
    }

    public void init(Context context, Runnable onReady) {
        InitState.setOaidInited();
        if (onReady != null) {
            onReady.run();
        }
    }
}
