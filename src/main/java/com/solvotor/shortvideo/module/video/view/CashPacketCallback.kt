/*
 * Forwards the packet dialog's open event to the lottery view's reward display.
 */
package com.solvotor.shortvideo.module.video.view

import com.solvotor.shortvideo.module.main.other.CashPacketV3Dialog

/** The opened red packet leads to its reward; the gold received comes with the receive answer. */
class CashPacketCallback(private val view: VideoLotteryV3View) : CashPacketV3Dialog.Callback {
    override fun onOpen() {
        // The arguments are fixed here and never come from the dialog.
        view.showReward(0, 0, false)
    }
}
