package com.solvotor.shortvideo.module.main.other

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.belvovel.server.ctsawkwar.R
import com.xm.ark.adcore.ad.data.AdInfo

/** Offers a reward: receiving it or closing the dialog goes to the listener. */
class RewardDialog(context: Context, private val gold: Int, private val goldBalance: Int) : Dialog(context) {

    interface RewardDialogListener {
        fun onReward(adData: AdInfo?)
        fun onClose()
    }

    private var listener: RewardDialogListener? = null

    fun setRewardListener(listener: RewardDialogListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_reward)
        findViewById<TextView>(R.id.tv_gold).text = context.getString(R.string.lottery_gold, gold, goldBalance)
        findViewById<android.view.View>(R.id.btn_receive).setOnClickListener {
            dismiss()
            listener?.onReward(null)
        }
        findViewById<android.view.View>(R.id.btn_close).setOnClickListener {
            dismiss()
            listener?.onClose()
        }
    }
}
