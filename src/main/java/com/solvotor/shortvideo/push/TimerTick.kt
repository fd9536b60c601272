/*
 * One shared RxJava consumer for the push timer. It ignores the tick count, and every tick runs
 * the push show check.
 */
package com.solvotor.shortvideo.push

import io.reactivex.functions.Consumer

/** The push timer's tick: runs the show check. */
class TimerTick private constructor() : Consumer<Long> {
    override fun accept(tick: Long) {
        PushNotification.checkAndShow()
    }

    companion object {
        @JvmStatic
        val instance = TimerTick()
    }
}
