/*
 * Joins the build's display id and build type with a space.
 */
package unnamed;

import android.os.Build;

/** The system build the device runs, for the About page's app info. */
public class BuildInfo {

    public static String getBuildString() {
        return Build.DISPLAY + " " + Build.TYPE;
    }
}
