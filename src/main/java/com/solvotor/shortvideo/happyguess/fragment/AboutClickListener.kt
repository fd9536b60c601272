/*
 * Click handler for the about button that HappyGuessMineFrg wires: it starts
 * HappyGuessAboutActivity from the fragment's host activity, then reports the click to Sensors
 * Data auto-tracking.
 */
package com.solvotor.shortvideo.happyguess.fragment

import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.solvotor.shortvideo.happyguess.activity.HappyGuessAboutActivity

class AboutClickListener(val fragment: HappyGuessMineFrg) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(fragment.activity, HappyGuessAboutActivity::class.java)
        fragment.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
