// Stand-in for the Kuaishou ad SDK's logger (not served): writes to the Android log.
package com.kwad.sdk.core.e;

import android.util.Log;

public final class b {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
