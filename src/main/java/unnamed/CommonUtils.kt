/*
 * The helpers are exposed to Java as statics. formatTime makes a new SimpleDateFormat on each call
 * because that class is not thread-safe. getAdParam builds JSON holding only the ad's ecpm as a
 * double and its sourceId.
 */
package unnamed

import com.xm.ark.adcore.ad.data.AdInfo
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CommonUtils {
    /** The time in milliseconds in the given date pattern. */
    @JvmStatic
    fun formatTime(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /** The watched ad as the backend takes it with a reward: its eCPM and source, empty without an ad. */
    @JvmStatic
    fun getAdParam(adInfo: AdInfo?): String =
        if (adInfo == null) "" else JSONObject().put("ecpm", adInfo.ecpm.toDouble()).put("sourceId", adInfo.sourceId).toString()
}
