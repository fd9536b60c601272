/*
 * LaunchTask wrapper that resets the channel settings (WeChat and Huawei flags off, channel empty)
 * and then runs the delegate. A null delegate leaves only the reset.
 */
package com.elravo.tool.launch

import android.os.Build
import com.solvotor.shortvideo.StringDecoder
import unnamed.LaunchSettings
import unnamed.LaunchTask
import unnamed.Logger

internal class DelegatingLaunchTask(private val delegate: LaunchTask?) : LaunchTask {
    override fun execute() {
        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""))

        LaunchSettings.setWechatChannel(false)
        LaunchSettings.setChannel("")
        LaunchSettings.setHuaweiChannel(false)


        delegate?.execute()

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }
}
