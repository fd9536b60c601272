package com.xm.ark.standard;

import android.app.Activity;
import android.content.pm.PackageManager;

/** Stand-in for the ad SDK's permission helper: answers from the permission the app already holds. */
public class ActivityStateHelper {
    private static final ActivityStateHelper INSTANCE = new ActivityStateHelper();

    public interface PermissionGrantedCallback {
        void onGranted();
    }

    public interface PermissionDeniedCallback {
        void onDenied();
    }

    public static ActivityStateHelper getInstance() {
        return INSTANCE;
    }

    public void requestPermission(Activity activity, String permission, PermissionGrantedCallback granted,
                                  PermissionDeniedCallback denied) {
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            granted.onGranted();
        } else {
            denied.onDenied();
        }
    }
}
