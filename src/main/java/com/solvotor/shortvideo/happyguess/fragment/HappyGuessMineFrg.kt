/*
 * Fills in the app name, plus a version label made from a decoded prefix followed by the app's
 * version code. It also wires the setting and about buttons to listener classes that each keep a
 * reference to this fragment. The bindings are cast to FragmentHappyGuessMineBinding, which
 * createViewBinding inflates without attaching it to the container.
 */
package com.solvotor.shortvideo.happyguess.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.AppUtils
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.happyguess.databinding.FragmentHappyGuessMineBinding
import com.obraren.tool.base.fragment.AbstractFragment

class HappyGuessMineFrg : AbstractFragment() {
    override fun initData() {}

    override fun initView() {
        (binding as FragmentHappyGuessMineBinding).tvVersion.text =
            StringDecoder.decode("") + AppUtils.getAppVersionCode()
        (binding as FragmentHappyGuessMineBinding).tvAppName.text = AppUtils.getAppName()
        (binding as FragmentHappyGuessMineBinding).btnSetting.setOnClickListener(SettingClickListener(this))
        (binding as FragmentHappyGuessMineBinding).btnAbout.setOnClickListener(AboutClickListener(this))
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentHappyGuessMineBinding.inflate(inflater, container, false)
    }
}
