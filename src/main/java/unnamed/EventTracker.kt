/*
 * Sends a reward_source event whose one property is the given source, without the statistics
 * switch that Analytics checks.
 */
package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** Tracks where a reward flow was started from. */
object EventTracker {
    @JvmStatic
    fun trackSource(source: String) {
        SensorsDataAPI.sharedInstance().track("reward_source", JSONObject().put("source", source))
    }
}
