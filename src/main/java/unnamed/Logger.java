/*
 * Sends each message to Android's debug log through Log.d, under the given tag.
 */
package unnamed;

import android.util.Log;

/** The app's log. */
public class Logger {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
