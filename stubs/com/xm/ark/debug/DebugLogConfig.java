package com.xm.ark.debug;

import com.xm.ark.base.log.LogConfigE;

/** Stand-in for the ad SDK's default log switches: all logs. */
public final class DebugLogConfig {

    private DebugLogConfig() {
    }

    public static LogConfigE[] getDefaultLogConfig() {
        return LogConfigE.values();
    }
}
