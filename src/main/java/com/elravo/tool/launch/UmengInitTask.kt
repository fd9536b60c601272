/*
 * Runnable that sets up Umeng in one of two phases, chosen by preInit. The pre-init phase only
 * registers the app key and channel with UMConfigure and sets logging. The full phase also passes
 * the message secret, turns on auth for user-info requests in UMShareAPI, and registers the WeChat
 * app id, secret and file-provider authority. All keys come from the router's SDK and WeChat
 * configs.
 */
package com.elravo.tool.launch

import android.app.Application
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.solvotor.shortvideo.StringDecoder
import com.obraren.tool.router.RouterCenter
import com.obraren.tool.utils.DebugUtils
import unnamed.ChannelUtils
import unnamed.Logger

internal class UmengInitTask(val preInit: Boolean, val application: Application?) : Runnable {

    override fun run() {

        Logger.log(StringDecoder.decode(if (preInit) "" else ""), StringDecoder.decode(""))
        if (preInit) {
            // A missing SDK config throws NullPointerException before preInit is called.
            val umAppKey = RouterCenter.getInstance().getSdkConfig()!!.getUmengAppKey()
            UMConfigure.preInit(
                application,
                umAppKey,
                ChannelUtils.getChannel(application)
            )
            UMConfigure.setLogEnabled(DebugUtils.isDebug())

        } else {
            UMConfigure.setLogEnabled(DebugUtils.isDebug())
            val umAppKey = RouterCenter.getInstance().getSdkConfig()!!.getUmengAppKey()
            UMConfigure.init(
                application,
                umAppKey,
                ChannelUtils.getChannel(application),
                UMConfigure.DEVICE_TYPE_PHONE,
                RouterCenter.getInstance().getSdkConfig()!!.getUmengMessageSecret()
            )
            val config = UMShareConfig()
            config.isNeedAuthOnGetUserInfo(true)
            UMShareAPI.get(application).setShareConfig(config)

            PlatformConfig.setWeixin(
                RouterCenter.getInstance().getWechatConfig()!!.getWechatAppId(),
                RouterCenter.getInstance().getWechatConfig()!!.getWechatAppSecret()
            )
            // The authority is the package name plus a decoded suffix. A null application throws
            // here, after UMConfigure, UMShareAPI and the WeChat keys have already been set.
            PlatformConfig.setWXFileProvider(application!!.packageName + StringDecoder.decode(""))

        }


    }

}
