/*
 * On a click in the about activity, opens the agreement page with that activity as the starting
 * context, then reports the click to the analytics tracker.
 */
package com.solvotor.shortvideo.happyguess.activity

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.xm.ark.support.functions.FunctionEntrance

class HappyGuessAgreementListener(private val activity: HappyGuessAboutActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        FunctionEntrance.launchAgreementPage(activity)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
