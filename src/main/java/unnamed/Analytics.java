/*
 * Sends the named event with empty properties to the Sensors Data SDK, and only while
 * StatisticsConfig.isEnabled() is true. Otherwise nothing is sent.
 */
package unnamed;

import com.obraren.tool.statistics.StatisticsConfig;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/** Tracks an event of the app, while statistics are switched on. */
public class Analytics {

    public static void track(String event) {
        if (StatisticsConfig.isEnabled()) {
            SensorsDataAPI.sharedInstance().track(event, new JSONObject());
        }
    }
}
