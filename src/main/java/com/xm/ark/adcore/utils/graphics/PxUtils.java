/*
 * Forwards dp and px conversions to com.xm.ark.utils.PxUtils and returns its results unchanged.
 * The fully qualified name is needed because this class has the same simple name.
 */
package com.xm.ark.adcore.utils.graphics;

import android.os.Build;

import com.solvotor.shortvideo.StringDecoder;

public class PxUtils {

    public static int dip2px(float dpValue) {
        int dip2px = com.xm.ark.utils.PxUtils.dip2px(dpValue);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return dip2px;
    }

    public static int px2dip(float pxValue) {
        int px2dip = com.xm.ark.utils.PxUtils.px2dip(pxValue);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return px2dip;
    }
}
