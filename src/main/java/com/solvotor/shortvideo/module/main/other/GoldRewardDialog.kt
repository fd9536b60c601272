/*
 * Fills lottery_gold with the received gold first and the balance second, so the string's format
 * arguments must follow that order. btn_ok only dismisses.
 */
package com.solvotor.shortvideo.module.main.other

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.belvovel.server.ctsawkwar.R

/** Shows the gold received and the balance. */
class GoldRewardDialog(context: Context, private val receivedGold: Int, private val goldBalance: Int) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_gold_reward)
        findViewById<TextView>(R.id.tv_gold).text = context.getString(R.string.lottery_gold, receivedGold, goldBalance)
        findViewById<android.view.View>(R.id.btn_ok).setOnClickListener { dismiss() }
    }
}
