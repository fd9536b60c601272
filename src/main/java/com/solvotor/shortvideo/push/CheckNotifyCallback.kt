/*
 * Hands off to PushNotification.checkAndShow when given false; when given true, nothing further
 * happens.
 */
package com.solvotor.shortvideo.push

import com.solvotor.shortvideo.StringDecoder

import unnamed.ResultCallback

object CheckNotifyCallback : ResultCallback<Boolean, Unit> {
    override fun invoke(hasEnabled: Boolean) {
        if (hasEnabled) {
            StringDecoder.decode("")
            StringDecoder.decode("")

        } else {
            PushNotification.checkAndShow()
        }
    }
}
