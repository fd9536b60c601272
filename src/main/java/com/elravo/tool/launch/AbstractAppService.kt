/*
 * Base AppService that hands each app-level request to another component. Crash reporting starts
 * on a thread pool, and review status is relayed through the router's review service. Group,
 * switch, account and ad requests go out through NetworkClient, each with a callback that consumes
 * the reply. Event reports go to EventReporter and user setup to NetModel. Only
 * requestSwitchStatus keeps state: the last request time, stored in PrefsUtils.
 */
package com.elravo.tool.launch

import android.app.Application
import android.content.Context
import android.os.Build
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.TimeUtils
import com.solvotor.shortvideo.StringDecoder
import com.obraren.tool.network.NetworkClient
import com.obraren.tool.network.response.IResponse
import com.obraren.tool.router.RouterCenter
import com.obraren.tool.utils.PrefsUtils
import com.obraren.tool.utils.ThreadUtils
import java.util.Objects
import unnamed.AppService
import unnamed.Logger
import unnamed.NetModel

abstract class AbstractAppService : AppService {

    override fun initCrashReport(application: Application?) {
        // Runs the Bugly setup off the calling thread and passes the application on as given, even
        // when it is null.
        ThreadUtils.executeOnPool(CrashReportInitTask(application))
    }

    override fun requestReviewStatus(context: Context?, callback: IResponse<Boolean>?) {
        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""))
        val service = RouterCenter.getInstance().getReviewService()
        // If the router has no review service, nothing is sent and the callback never hears back.
        // A null callback drops the result.
        service?.requestReviewStatus(object : IResponse<Boolean> {
            override fun onSuccess(t: Boolean?) {
                callback?.onSuccess(t)
            }

            override fun onFailure(code: String, msg: String) {
                callback?.onFailure(code, msg)
            }
        })
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * 取分组信息
     */
    override fun requestGroupInfo(application: Application?) {
        val model = NetModel.getInstance()
        // GroupInfoCallback tells GroupInfoManager that loading has finished on both success and
        // failure.
        val callback = GroupInfoCallback(application)
        // Throws NullPointerException before any request is sent if NetModel returns no instance.
        Objects.requireNonNull(model)
        NetworkClient.newRequest(NetworkClient.buildUrl(StringDecoder.decode("")))
            .execute(callback)
        for (i in 0 until 10) {
        }
    }

    override fun reportEvent(
        context: Context?, eventSuccess: Boolean, exception: String?, success: Boolean,
        callback: IResponse<Any>?
    ) {
        EventReporter.report(eventSuccess, exception, success, callback)
    }

    override fun requestSwitchStatus() {
        val now = TimeUtils.getNowMills()
        val last = PrefsUtils.getLong(
            StringDecoder.decode(""),
            0L
        )
        // 15秒内不重复请求
        val MAX_DELAY: Long = (1000 * 15).toLong()
        // The comparison is strict. A stored value of 0 lets the first call through, a call
        // exactly 15000 ms after the last one is skipped, and one at 15001 ms goes out. The time
        // is saved before the request is sent, so a failed request still blocks calls for 15
        // seconds.
        if (now - last > MAX_DELAY) {
            PrefsUtils.putLong(
                StringDecoder.decode(""),
                now
            )
            val model = NetModel.getInstance()
            var switchCallback = SwitchStatusCallback()
            Objects.requireNonNull(model)
            NetworkClient.newRequest(NetworkClient.buildUrl(StringDecoder.decode("")))
                .execute(switchCallback)
        }
        for (i in 0 until 10) {
        }
    }

    override fun initUser(context: Context?) {
        NetModel.getInstance().initUser(context, null)
        for (i in 0 until 10) {
        }
    }

    override fun requestAccountInfo(callback: IResponse<JSONObject>?) {
        Objects.requireNonNull(NetModel.getInstance())
        NetworkClient.newRequest(NetworkClient.buildUrl(StringDecoder.decode("")))
            .execute(callback)

        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT){ println(StringDecoder.decode("")) }
    }

    override fun requestAdStatus(callback: IResponse<Boolean>?) {
        Objects.requireNonNull(NetModel.getInstance())
        NetworkClient.newRequest(NetworkClient.buildUrl(StringDecoder.decode("")))
            .execute(callback)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }
}
