package com.xm.ark.deviceActivate;

/** Stand-in for the ad SDK's device-activation state: this device is neither blocked nor limited. */
public final class DeviceActivateHolder {

    private static final DeviceActivateHolder INSTANCE = new DeviceActivateHolder();
    private boolean debug;
    private boolean bindPermission;

    public static DeviceActivateHolder getInstance() {
        return INSTANCE;
    }

    public void init(boolean isDebug, boolean isNeedBindPermission) {
        debug = isDebug;
        bindPermission = isNeedBindPermission;
    }

    public boolean isBlocked() {
        return false;
    }

    public boolean isPrivacyHandled() {
        return false;
    }

    public boolean isAndroidIdDisabled() {
        return false;
    }
}
