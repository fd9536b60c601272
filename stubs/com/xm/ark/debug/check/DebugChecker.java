package com.xm.ark.debug.check;

import android.app.Application;
import android.util.Log;

/** Stand-in for the ad SDK's debug-build checks: it logs that a debug build is running. */
public final class DebugChecker {

    private static final DebugChecker INSTANCE = new DebugChecker();

    public static DebugChecker getInstance() {
        return INSTANCE;
    }

    public void check(Application application) {
        Log.i("DebugChecker", "ad SDK in debug mode: " + application.getPackageName());
    }
}
