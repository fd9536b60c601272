package com.xm.ark.base.utils.log;

/** Stand-in for the ad SDK's log switch (SDK part not in this tree). */
public final class LogUtils {

    private static boolean debug;

    private LogUtils() {
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isLogEnable() {
        return debug;
    }
}
