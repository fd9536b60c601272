/*
 * Clears the lottery view's tip dialog reference once that dialog is dismissed, so the view holds
 * no dismissed dialog.
 */
package com.solvotor.shortvideo.module.video.view

import android.content.DialogInterface

class TipDismissListener(private val view: VideoLotteryV3View) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        view.tipDialog = null
    }
}
