// Stand-in for the ad SDK's px helper (its library is not served): dp and px by the display's density.
package com.xm.ark.utils;

import android.content.res.Resources;

public final class PxUtils {

    private PxUtils() {
    }

    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(float pxValue) {
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
