/*
 * track only writes an info log entry and records nothing else.
 */
package unnamed

import android.util.Log

/** Notes that an account sign-in answered. */
object AuthTracker {
    @JvmStatic
    fun track() {
        Log.i("AuthTracker", "alipay auth answered")
    }
}
