package com.xm.ark.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/** Stand-in for the ad SDK's status-bar helper: translucent flag and the spacer's height. */
public class StatusBarUtil {
    public static void setTranslate(Activity activity, boolean translucent) {
        if (translucent) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void setFadeStatusBarHeight(Context context, View view) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (id > 0 && params != null) {
            params.height = context.getResources().getDimensionPixelSize(id);
            view.setLayoutParams(params);
        }
    }
}
