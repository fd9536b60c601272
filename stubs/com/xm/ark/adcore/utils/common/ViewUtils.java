package com.xm.ark.adcore.utils.common;

import android.view.View;

/** Stand-in for the ad SDK's view helper: null-safe show and hide. */
public class ViewUtils {
    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
