/*
 * Shows two mode entries, and tapping either one starts GuessDetailAct with an int extra of 1 or 2
 * that names the mode. Each entry turns off its own clickability while the screen opens and turns
 * it back on after 1500 ms, so quick repeated taps do not stack several detail screens. The click
 * is reported to Sensors Data only after the navigation work is done.
 */
package com.solvotor.shortvideo.happyguess.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.happyguess.activity.GuessDetailAct
import com.solvotor.shortvideo.happyguess.databinding.FragmentGuessBinding
import com.obraren.tool.base.fragment.AbstractFragment

class GuessFrg : AbstractFragment() {

    override fun initData() {
    }

    override fun initView() {

        val modeOneView: View = (binding as FragmentGuessBinding).layoutModeOne
        modeOneView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // Clickable is cleared before the activity starts and restored by the runnable
                // posted below, so any tap in the next 1.5 seconds is ignored.
                modeOneView.isClickable = false
                var intent = Intent(requireContext(), GuessDetailAct::class.java)
                // The value 1 marks the first mode, and the second entry below sends 2 instead.
                intent.putExtra(StringDecoder.decode(""), 1)
                requireContext().startActivity(intent)
                modeOneView.postDelayed(Runnable {
                    modeOneView.setClickable(true)
                }, 1500)
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        })

        val modeTwoView: View = (binding as FragmentGuessBinding).layoutModeTwo
        modeTwoView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // This mirrors the first entry, with its own 1500 ms lockout that does not affect
                // the other entry.
                modeTwoView.isClickable = false
                var intent = Intent(requireContext(), GuessDetailAct::class.java)
                intent.putExtra(StringDecoder.decode(""), 2)
                requireContext().startActivity(intent)
                modeTwoView.postDelayed(Runnable {
                    modeTwoView.isClickable = true
                }, 1500)
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        })
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentGuessBinding.inflate(
            inflater, container, false
        )
    }
}
