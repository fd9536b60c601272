/*
 * Gates a local push using config and counters kept in SpStore. fetchPushConfig downloads the
 * entry list at most once per 15 minutes, and startTimer runs a 30-second tick. checkAndShow picks
 * the entry whose time window contains now, then allows it only under its daily show cap and
 * minimum interval. currentBean carries the chosen entry from the selection loop to those later
 * checks.
 */
package com.solvotor.shortvideo.push

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.tools.base.ab.CommonABTestManager
import com.tools.base.utils.AppHolder
import com.tools.base.utils.SpHelper
import com.obraren.tool.network.NetworkClient
import com.blankj.utilcode.util.NetworkUtils
import com.obraren.tool.utils.SpStore
import com.solvotor.shortvideo.StringDecoder

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import unnamed.Analytics
import unnamed.StringUtils

object PushNotification {
    fun checkAndShow() {
        // Without a connection it returns before reading config or touching counters.
        val isConnected = NetworkUtils.isConnected()
        if (!isConnected) {
            StringDecoder.decode("")
            StringDecoder.decode("")
            return
        }
        // 如果A/B测试开启
        if (CommonABTestManager.getConfigValue(379).equals(StringDecoder.decode(""), ignoreCase = true)) {
            PushChannel.init(AppHolder.get().context)
        }
        val jsonStr = SpStore.getString(StringDecoder.decode(""))
        if (!TextUtils.isEmpty(jsonStr)) {
            // A null parse result becomes a NullPointerException rather than an empty loop.
            val beans = JSON.parseArray(jsonStr, PushBean::class.java)
                ?: throw NullPointerException(StringDecoder.decode(""))
            var fit = false
            // Takes the first entry in stored order whose non-empty bounds contain the required
            // separator and whose window holds now; later matches are ignored.
            for (bean in beans) {
                if (TextUtils.isEmpty(bean.startTime) || TextUtils.isEmpty(bean.endTime)) {
                    continue
                }
                if (!bean.startTime.contains(StringDecoder.decode(""))) {
                    continue
                }
                if (!bean.endTime.contains(StringDecoder.decode(""))) {
                    continue
                }
                val startTime = bean.startTime.trim()
                val endTime = bean.endTime.trim()
                val nowTime = SimpleDateFormat(
                    StringDecoder.decode("")
                ).format(Date())
                StringDecoder.decode("")
                StringDecoder.decode("") + nowTime.compareTo(startTime) + StringDecoder.decode("") + nowTime.compareTo(endTime)

                // Strings are compared, so the check is chronological only when both bounds and
                // nowTime share one fixed-width layout, e.g. "09:30" <= "12:00" <= "18:00". Both
                // ends are inclusive.
                if (nowTime >= startTime && nowTime <= endTime) {
                    currentBean = bean
                    fit = true
                    break
                }
            }

            if (!fit) {
                StringDecoder.decode("")
                StringDecoder.decode("")
                return
            }
            System.currentTimeMillis()
            SpHelper.getLong(StringDecoder.decode(""), 0L)
            var isShow = false

            val bean = currentBean
            if (bean != null) {
                val currentDate = formatTime(System.currentTimeMillis(), StringDecoder.decode(""))
                // The counter key is the formatted date plus the entry id, so it resets when the
                // date string changes; e.g. 2 earlier shows against showTimes 3 still allows one
                // more.
                val showTimes = SpStore.getInt(currentDate + currentBean?.id, 0)
                StringDecoder.decode("")
                StringDecoder.decode("") + currentBean?.id + StringDecoder.decode("") + showTimes + StringDecoder.decode("") + currentBean?.showTimes
                isShow = showTimes < currentBean!!.showTimes
            }
            if (!isShow) {
                StringDecoder.decode("")
                StringDecoder.decode("")
                return
            }

            StringDecoder.decode("")
            StringDecoder.decode("") + currentBean?.showInterval
            val lastShowTime = SpStore.getLong(StringDecoder.decode(""), 0)
            val betweenTime = System.currentTimeMillis() - lastShowTime
            // showInterval is in minutes, so 30 becomes 1,800,000 ms. A stored last-show time of 0
            // means none recorded, and that bypasses the interval.
            if (betweenTime < currentBean!!.showInterval * 60 * 1000 && SpStore.getLong(StringDecoder.decode(""), 0) != 0L) {
                StringDecoder.decode("")
                StringDecoder.decode("")
                System.currentTimeMillis()
                SpStore.getLong(StringDecoder.decode(""), 0)


                StringDecoder.decode("")
                currentBean!!.showInterval
                // 时间未达到
                return
            }

            val showDate = formatTime(StringUtils.touchAndGetTime("", ""), StringDecoder.decode(""))
            var todayNum = SpStore.getInt(showDate + currentBean?.id, 0)
            // Records this show by bumping the daily count under today's key and stamping the
            // last-show time read by the interval check on the next call.
            todayNum++

            SpStore.putInt(formatTime(System.currentTimeMillis(), StringDecoder.decode("")) + currentBean?.id, todayNum)
            StringDecoder.decode("")
            StringDecoder.decode("") + todayNum

            SpStore.putLong(StringDecoder.decode(""), System.currentTimeMillis())

            Analytics.track(StringDecoder.decode(""))
            StringDecoder.decode("")
            StringDecoder.decode("")
        } else {
            StringDecoder.decode("")
            StringDecoder.decode("")
        }


    }


    /**
     * Object-level, so the entry survives between calls and is replaced only when a window
     * matches.
     */
    private var currentBean: PushBean? = null

    /**
     * Values with fewer than 13 digits are treated as seconds and scaled to milliseconds, e.g.
     * 1234567890 becomes 1234567890000.
     */
    fun formatTime(timeMillis: Long, format: String?): String? {
        var timeMillis = timeMillis
        if (timeMillis.toString().length < 13) {
            timeMillis *= 1000
        }
        return StringUtils.formatDate(timeMillis, SimpleDateFormat(format))
    }

    private var timerDisposable: Disposable? = null

    /**
     * Disposing any earlier subscription first means repeated calls leave a single 30-second
     * interval, delivered to TimerTick.instance on the main thread.
     */
    fun startTimer() {
        if (timerDisposable != null) {
            timerDisposable!!.dispose()
        }
        timerDisposable = null
        StringDecoder.decode("")
        StringDecoder.decode("")
        timerDisposable = Observable.interval(30, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TimerTick.instance)
    }

    /**
     * The fetch time is saved before posting, so a failed request also waits out the full 15
     * minutes; PushConfigCallback stores the result.
     */
    fun fetchPushConfig() {
        val lastFetchTime = SpStore.getLong(StringDecoder.decode(""))
        if (System.currentTimeMillis() - lastFetchTime < 15 * 60 * 1000L) { // < 15分钟
            StringDecoder.decode("")
            StringDecoder.decode("")
            return
        }
        StringDecoder.decode("")
        StringDecoder.decode("")
        SpStore.putLong(StringDecoder.decode(""), System.currentTimeMillis())
        val request =
            NetworkClient.newRequest(StringDecoder.decode(""))
        NetworkClient.post(request).execute(PushConfigCallback())
    }
}
