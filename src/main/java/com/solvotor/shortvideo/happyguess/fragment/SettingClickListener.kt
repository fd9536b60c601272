/*
 * Click handler for HappyGuessMineFrg's setting button: it opens the setting screen through
 * FunctionEntrance with the fragment's activity and a new SettingBean, then reports the click to
 * Sensors Data.
 */
package com.solvotor.shortvideo.happyguess.fragment

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.xm.ark.support.functions.FunctionEntrance
import com.xm.ark.support.functions.setting.SettingBean

class SettingClickListener(val fragment: HappyGuessMineFrg) : View.OnClickListener {
    override fun onClick(v: View?) {
        FunctionEntrance.launchSettingActivity(
            fragment.activity,
            SettingBean()
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
