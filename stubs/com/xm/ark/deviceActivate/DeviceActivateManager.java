package com.xm.ark.deviceActivate;

import android.util.Log;

/** Stand-in for the ad SDK's device activation (its server is not available): activation and errors are logged. */
public final class DeviceActivateManager {

    private static final DeviceActivateManager INSTANCE = new DeviceActivateManager();

    public static DeviceActivateManager getInstance() {
        return INSTANCE;
    }

    public void activate() {
        Log.i("DeviceActivateManager", "activate");
    }

    public void reportError(int code, String message) {
        Log.w("DeviceActivateManager", "error " + code + ": " + message);
    }
}
