/*
 * Finishes the about activity when its view is clicked, then reports that click to the analytics
 * click tracker.
 */
package com.solvotor.shortvideo.happyguess.activity

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class HappyGuessAboutCloseListener(private val activity: HappyGuessAboutActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
