package com.xm.ark.deviceActivate;

/** Stand-in for the ad SDK's device-activation state: this device is neither blocked nor limited. */
public final class DeviceActivateHolder {

    private static final DeviceActivateHolder INSTANCE = new DeviceActivateHolder();

    public static DeviceActivateHolder getInstance() {
        return INSTANCE;
    }

    public void init(boolean isDebug, boolean isNeedBindPermission) {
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
