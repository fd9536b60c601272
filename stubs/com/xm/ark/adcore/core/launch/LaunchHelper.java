package com.xm.ark.adcore.core.launch;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's page router (SDK part not in the first commit): it logs the protocol it is
 * given. Compile-only as far as AdCoreSdk needs it; the web area may route pages here.
 */
public final class LaunchHelper {

    private LaunchHelper() {
    }

    public static void launch(Context context, String protocol) {
        Log.i("LaunchHelper", "launch " + protocol);
    }
}
