/*
 * A click on btn_open dismisses the dialog before onOpen runs. With no callback set, the click
 * only dismisses. setCallback replaces any earlier callback.
 */
package com.solvotor.shortvideo.module.main.other

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.belvovel.server.ctsawkwar.R

/** The red packet of the video lottery: opening it hands on to the callback. */
class CashPacketV3Dialog(context: Context) : Dialog(context) {

    interface Callback {
        fun onOpen()
    }

    /**
     * Null until setCallback. It may be set before or after show, since it is read only on click.
     */
    private var callback: Callback? = null

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cash_packet)
        findViewById<android.view.View>(R.id.btn_open).setOnClickListener {
            dismiss()
            callback?.onOpen()
        }
    }
}
