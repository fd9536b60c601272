/*
 * Reads the boolean resource anew on every call through Utils.getApp(), so Utils must be
 * initialized first.
 */
package com.obraren.tool.utils;

import com.belvovel.server.ctsawkwar.R;
import com.blankj.utilcode.util.Utils;

/** Whether this is a debug build of the app: its debug setting, the one the ad SDK is given too. */
public class DebugUtils {

    public static boolean isDebug() {
        return Utils.getApp().getResources().getBoolean(R.bool.sdk_debug);
    }
}
