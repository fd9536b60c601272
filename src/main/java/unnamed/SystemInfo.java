/*
 * Builds one line of device info from Build.VERSION and the display metrics of the context's
 * resources, for example "Android 11 (API 30), 1080x2340".
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/** The Android version and screen of the device, for the About page's app info. */
public class SystemInfo {

    public static String getSystemString(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width and height follow the screen's current orientation.
        return "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + "), "
                + metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
