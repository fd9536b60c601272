/*
 * Both buttons dismiss the dialog first. Receive loads the ad of lottery_reward_position with
 * AdWorker, and every outcome ends in onReward: with the ad's info after a close, or null after a
 * failed load or show. The close button ends in onClose. The ad is shown on the Activity found
 * under the dialog's context.
 */
package com.solvotor.shortvideo.module.main.other

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.widget.TextView
import com.belvovel.server.ctsawkwar.R
import com.xm.ark.adcore.ad.data.AdInfo
import com.xm.ark.adcore.ad.listener.AdLoadListener
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.base.common.ad.SceneAdRequest

/** Offers a reward: receiving it shows the reward's ad, whose close hands the watched ad to the listener; closing the dialog goes to the listener. */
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
            watchAd()
        }
        findViewById<android.view.View>(R.id.btn_close).setOnClickListener {
            dismiss()
            listener?.onClose()
        }
    }

    /** Loads and shows the reward's ad; without one the reward is received with no ad. */
    private fun watchAd() {
        // Declared before the AdWorker so the listener can reach the worker it belongs to. It is
        // assigned before requestPrimary, so no callback sees it unset.
        var worker: AdWorker? = null
        worker = AdWorker(context, SceneAdRequest(context.getString(R.string.lottery_reward_position)), null, object : AdLoadListener() {
            override fun onAdLoaded() {
                // A context with no Activity behind it counts as a failed show, so the listener
                // still gets onReward(null).
                activityOf(context)?.let { worker?.showAd(it) } ?: onAdShowFailed()
            }

            override fun onAdFailed(msg: String?) {
                listener?.onReward(null)
            }

            override fun onAdShowFailed() {
                listener?.onReward(null)
            }

            override fun onAdClosed() {
                listener?.onReward(worker?.adInfo)
            }
        })
        worker.requestPrimary()
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found, and returns null when the chain
     * ends without one.
     */
    private fun activityOf(context: Context?): Activity? =
        context as? Activity ?: (context as? ContextWrapper)?.let { activityOf(it.baseContext) }
}
