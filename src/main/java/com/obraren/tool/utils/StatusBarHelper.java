/*
 * Toggles only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on the window's decor view and keeps its other
 * flags. Returns false when there is no activity or window.
 */
package com.obraren.tool.utils;

import android.app.Activity;
import android.view.View;

/** Sets the status bar's text and icons dark (on a light bar) or light. */
public class StatusBarHelper {

    public static boolean setStatusBarTheme(Activity activity, boolean dark) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Setting the flag gives dark icons; it has an effect only from Android 6.0 (API 23).
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        return true;
    }
}
