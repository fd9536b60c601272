/*
 * Replaces the lottery view's click listener with one that calls the bound guide listener. Binding
 * again replaces the earlier listener.
 */
package com.solvotor.shortvideo.module.video.view

/** Leads a tap on the lottery view to the bound guide listener. */
class GuideHelper(private val view: VideoLotteryV3View) {

    interface GuideListener {
        fun onGuide()
    }

    fun bind(listener: GuideListener) {
        view.setOnClickListener { listener.onGuide() }
    }
}
