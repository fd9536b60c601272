package com.xm.ark.standard;

import android.content.Context;

/** Stand-in for the ad SDK's IMEI provider: no IMEI is readable here (target SDK 34), so none is kept. */
public final class ImeiProvider {

    private static final ImeiProvider INSTANCE = new ImeiProvider();

    public static ImeiProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
