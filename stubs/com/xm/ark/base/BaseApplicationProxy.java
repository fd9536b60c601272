package com.xm.ark.base;

import android.app.Application;

/** Stand-in for the ad SDK's application holder (SDK part not in this tree). */
public final class BaseApplicationProxy {

    private BaseApplicationProxy() {
    }

    public static void init(Application app) {
    }
}
