package com.xm.ark.deviceActivate.operation;

/** Stand-in for the ad SDK's operation switch (its server is not available): ads stay switched on. */
public final class OperationManager {

    private static final OperationManager INSTANCE = new OperationManager();

    public static OperationManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return true;
    }
}
