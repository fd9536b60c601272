/*
 * Broadcast receiver that reports every broadcast to the Sensors Analytics push tracker. For one
 * specific action carrying priority level 3, it tracks an event and initializes PushChannel, but
 * only for non-VIP users.
 */
package com.solvotor.shortvideo.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.solvotor.shortvideo.StringDecoder

import unnamed.Analytics
import unnamed.UserUtils

class LocalReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        if (intent != null && intent.action != null && intent.action == StringDecoder.decode("")) {
            // A missing extra defaults to 1, so only senders that explicitly set 3 reach the
            // channel setup.
            val priorityLevel: Int = intent.getIntExtra(StringDecoder.decode(""), 1)
            if (priorityLevel == 3 && context != null) {
                if(!UserUtils.isVipUser()){
                    StringDecoder.decode("")
                    StringDecoder.decode("")
                    Analytics.track(StringDecoder.decode(""))
                    PushChannel.init(context)
                }
            }
        }
    }


}
