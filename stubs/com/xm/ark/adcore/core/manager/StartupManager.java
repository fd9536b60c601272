package com.xm.ark.adcore.core.manager;

/** Stand-in for the ad SDK's main-process startup jobs (SDK part not in this tree): none here. */
public final class StartupManager {

    private StartupManager() {
    }

    public static void start() {
    }
}
