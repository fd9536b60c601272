/*
 * Runnable that starts Bugly crash reporting with the application's channel and device model, the
 * router's app id, and debug mode from DebugUtils.
 */
package com.elravo.tool.launch

import android.app.Application
import android.os.Build
import com.tencent.bugly.crashreport.CrashReport
import com.solvotor.shortvideo.StringDecoder
import com.obraren.tool.router.RouterCenter
import com.obraren.tool.utils.DebugUtils
import com.obraren.tool.utils.RomUtils
import unnamed.ChannelUtils
import unnamed.Logger

internal class CrashReportInitTask(val application: Application?) : Runnable {

    override fun run() {

        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""))
        val strategy = CrashReport.UserStrategy(application)
        strategy.appChannel = ChannelUtils.getChannel(application)
        RomUtils.checkRom()
        strategy.deviceModel = Build.MODEL
        // With no SDK config this throws NullPointerException on the pool thread, and CrashReport
        // is never initialised.
        val info = RouterCenter.getInstance().getSdkConfig()!!
        CrashReport.initCrashReport(
            application,
            info.getBuglyAppId(),
            DebugUtils.isDebug(),
            strategy
        )
    }

}
