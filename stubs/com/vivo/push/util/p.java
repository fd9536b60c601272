// Stand-in for the vivo push SDK's logger (not served): writes to the Android log.
package com.vivo.push.util;

import android.util.Log;

public final class p {

    public static void a(String tag, String msg) {
        Log.e(tag, msg);
    }
}
