/*
 * Each run moves to the UI thread with view.post, because a TimerTask runs on the Timer's own
 * thread. The task and the view share dormancyTimer and dormancyTime.
 */
package com.solvotor.shortvideo.module.video.view

import android.view.View
import java.util.TimerTask

/** Counts the lottery's dormancy down each second; at zero the animation plays again. */
class DormancyTask(private val view: VideoLotteryV3View) : TimerTask() {
    override fun run() {
        view.post {
            // A run posted just before the timer was cancelled can still arrive, and a null timer
            // turns it into a no-op.
            if (view.dormancyTimer == null) {
                return@post
            }
            view.dormancyTime--
            if (view.dormancyTime > 0) {
                view.timeText.text = String.format("%02d:%02d", view.dormancyTime / 60, view.dormancyTime % 60)
            } else {
                view.dormancyTimer?.cancel()
                view.dormancyTimer = null
                view.timeText.visibility = View.GONE
                view.lottieView.visibility = View.VISIBLE
                view.lottieView.playAnimation()
            }
        }
    }
}
