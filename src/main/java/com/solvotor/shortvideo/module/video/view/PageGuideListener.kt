/*
 * Guide listener for the video page: each tap tracks and shows the reward, tagged with this page's
 * source name.
 */
package com.solvotor.shortvideo.module.video.view

/** A tap on the lottery view of the video page opens its reward. */
class PageGuideListener(private val view: VideoLotteryV3View) : GuideHelper.GuideListener {
    override fun onGuide() {
        view.trackAndShowReward(SOURCE)
    }

    companion object {
        /**
         * The source tag passed with every tap.
         */
        const val SOURCE = "video_page"
    }
}
