/*
 * Clears the lottery view's gold dialog reference once that dialog is dismissed, so the view holds
 * no dismissed dialog.
 */
package com.solvotor.shortvideo.module.video.view

import android.content.DialogInterface

class GoldDismissListener(private val view: VideoLotteryV3View, isSecond: Boolean) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        view.goldDialog = null
    }
}
