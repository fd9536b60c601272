// Stand-in for the Meizu push SDK's logger (not served): writes to the Android log.
package com.meizu.cloud.pushinternal;

import android.util.Log;

public final class DebugLogger {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
