/*
 * Sends the named event with an empty property object through the analytics SDK's shared instance.
 * Java callers can use it as a static method.
 */
package com.tools.base.utils

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** Counts an app event with the analytics SDK. */
object StatHelper {
    @JvmStatic
    fun onEvent(event: String) {
        SensorsDataAPI.sharedInstance().track(event, JSONObject())
    }
}
