/*
 * Shows dialog_tip. btn_ok only dismisses it, and nothing else reacts to the dialog.
 */
package com.solvotor.shortvideo.module.main.other

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.belvovel.server.ctsawkwar.R

/** Tells that no draws are left. */
class TipDialog(context: Context, type: Int) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tip)
        findViewById<android.view.View>(R.id.btn_ok).setOnClickListener { dismiss() }
    }
}
