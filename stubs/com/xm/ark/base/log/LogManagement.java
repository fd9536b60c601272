package com.xm.ark.base.log;

/** Stand-in for the ad SDK's log switch holder (SDK part not in this tree). */
public final class LogManagement {

    private static final LogManagement INSTANCE = new LogManagement();

    public static LogManagement getInstance() {
        return INSTANCE;
    }

    public void initEnableLog(LogConfigE[] configs) {
    }
}
