/*
 * Shows the about screen with the version text, a back button, agreement and privacy links, and an
 * app info panel that starts out unfilled. Taps on the app name count tapCount down from 8. Once
 * the count has reached REVEAL_COUNT, the next tap fills app_info with device, install-time,
 * build, system and ad SDK version strings and makes it visible. Tapping that text then hands it
 * to CopyInfoClickListener, which copies it.
 */
package com.solvotor.shortvideo.happyguess.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.xm.ark.base.services.IModuleSceneAdService
import com.xm.ark.base.services.ModuleService
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.happyguess.R
import unnamed.BuildInfo
import unnamed.DeviceInfo
import unnamed.SystemInfo

/**
 * 开心猜 关于我们界面
 *
 * xml:
 * [R.layout.activity_about]
 *
 * 功能点：
 * - 查看隐私协议和用户协议
 */
class HappyGuessAboutActivity : Activity() {

    companion object {
        const val REVEAL_COUNT = 0
    }

    /**
     * Taps left before the reveal: eight taps bring it from 8 to 0, and the ninth performs the
     * reveal.
     */
    private var tapCount: Int = 8

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        // appVersion
        val appVersion: TextView = findViewById(R.id.about_app_version)
        // The decoded format string receives the version name as its only argument.
        val versionText = String.format(StringDecoder.decode(""), AppUtils.getAppVersionName())
        appVersion.setText(versionText)

        val back: ImageView = findViewById(R.id.about_back)
        back.setOnClickListener(HappyGuessAboutCloseListener(this))

        val proto: LinearLayout = findViewById(R.id.about_proto)
        proto.setOnClickListener(HappyGuessAgreementListener(this))

        val privacy: LinearLayout = findViewById(R.id.about_privacy)
        privacy.setOnClickListener(HappyGuessPolicyListener(this))

        //多次点击后 显示应用信息
        val appName: TextView = findViewById(R.id.about_app_name)
        appName.setOnClickListener(this::onVersionClick)

        //app显示信息
        val appInfo: TextView = findViewById(R.id.app_info)
        appInfo.setOnClickListener(CopyInfoClickListener(this))
    }


    private fun onVersionClick(v: View) {
        // Once tapCount reaches 0 it is no longer decremented, so every later tap rebuilds and
        // re-shows the info.
        if (tapCount == REVEAL_COUNT) {
            findViewById<TextView>(R.id.app_info).visibility = View.VISIBLE
            val service: IModuleSceneAdService = ModuleService.getService(IModuleSceneAdService::class.java)
            // Five values go to the decoded format string in this order; the ad service is fetched
            // from ModuleService again on each reveal.
            var appInfo = String.format(StringDecoder.decode(""),
                DeviceInfo.getDeviceString(this),
                DeviceInfo.getInstallTimeString(this),
                BuildInfo.getBuildString(),
                SystemInfo.getSystemString(this),
                service.sdkVersionName)
            findViewById<TextView>(R.id.app_info).text = appInfo
        } else {
            --tapCount
            // The toast shows the count after decrementing, so the 5th through 8th taps show 3, 2,
            // 1 and 0.
            if (tapCount <= 3) {
                ToastUtils.showShort(String.format(StringDecoder.decode(""), tapCount))
            }
        }
    }
}
