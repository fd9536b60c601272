/*
 * Finishes the detail activity when its view is clicked, then reports that click to the analytics
 * click tracker.
 */
package com.solvotor.shortvideo.happyguess.activity

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GuessDetailCloseListener(private val activity: GuessDetailAct) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
