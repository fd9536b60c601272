/*
 * Shows a reward entry that is either a countdown text or a playing Lottie animation, chosen by
 * the latest gold message, and opens the dialogs of the reward flow. setHomeData and setGoldMsg
 * store the data that trackAndShowReward reads. Without home data no tracking event is sent, and
 * without a gold message no dialog opens. trackAndShowReward opens a cash packet dialog or a tip
 * dialog. showReward opens a RewardDialog, then requests the receive from VideoModel and shows a
 * GoldRewardDialog with the result. Each dialog field is a guard, so a second request made while
 * the field is set does nothing.
 */
package com.solvotor.shortvideo.module.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.belvovel.server.ctsawkwar.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.xm.ark.adcore.ad.data.AdInfo
import com.solvotor.shortvideo.module.main.other.CashPacketV3Dialog
import com.solvotor.shortvideo.module.main.other.GoldRewardDialog
import com.solvotor.shortvideo.module.main.other.RewardDialog
import com.solvotor.shortvideo.module.main.other.TipDialog
import com.solvotor.shortvideo.module.video.bean.GoldMsgBean
import com.solvotor.shortvideo.module.video.bean.GoldReceiveBean
import com.solvotor.shortvideo.module.video.bean.VideoSecondHomeDate
import com.solvotor.shortvideo.module.video.model.VideoModel
import com.solvotor.shortvideo.StringDecoder
import com.obraren.tool.core.bus.BusUtils
import com.obraren.tool.network.response.IResponse
import com.tools.base.utils.SpHelper
import com.tools.base.utils.StatHelper
import java.util.Timer
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppState
import unnamed.CommonUtils
import unnamed.EventTracker

class VideoLotteryV3View : ConstraintLayout {

    lateinit var lottieView: LottieAnimationView
    lateinit var timeText: TextView
    private lateinit var backgroundLayout: LinearLayout
    private var rewardDialog: RewardDialog? = null
    var goldDialog: GoldRewardDialog? = null
    var cashPacketDialog: CashPacketV3Dialog? = null
    /**
     * Non-null only while a countdown runs; while it is set, trackAndShowReward opens no dialog.
     */
    var dormancyTimer: Timer? = null
    /**
     * Copied from the gold message when a countdown starts; the timer task is scheduled to fire
     * every 1000 ms.
     */
    var dormancyTime: Int = 0
    private var homeData: VideoSecondHomeDate? = null
    private var goldMsg: GoldMsgBean? = null
    /**
     * Set once by checkReward and never reset here.
     */
    private var started: Boolean = false
    var tipDialog: TipDialog? = null
    private var guideHelper: GuideHelper? = null
    
    constructor(context: Context) : this(context, null)
    
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    
    /**
     * Binds PageGuideListener at construction; setGuidePage can later bind a different listener to
     * the same helper.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(getContext(), R.layout.wg, this)
        backgroundLayout = findViewById(R.id.a8l)
        lottieView = findViewById(R.id.a9c)
        timeText = findViewById(R.id.ap8)
        guideHelper = GuideHelper(this)
        guideHelper!!.bind(PageGuideListener(this))
    }
    
    
    fun getCurrentVideoNum(): Int {
        return 0
    }
    
    fun setHomeData(data: VideoSecondHomeDate) {
        homeData = data
        backgroundLayout.setBackgroundResource(R.mipmap.dh)
    }
    
    
    /**
     * Picks one of three states. With no receives left, the countdown text shows and any timer
     * stops. With receives left and a positive dormancy time, for example surplusReceiveNum 3 and
     * dormancyTime 30, a countdown starts and the animation hides. Otherwise the animation plays
     * and the text hides.
     */
    fun setGoldMsg(data: GoldMsgBean) {
        goldMsg = data
        if (data.surplusReceiveNum <= 0) {
            timeText.visibility = View.VISIBLE
            lottieView.visibility = View.GONE
            dormancyTimer?.let {
                it.cancel()
                dormancyTimer = null
            }
            timeText.text = StringDecoder.decode("")
        } else {
            if (data.dormancyTime > 0) {
                timeText.visibility = View.VISIBLE
                dormancyTime = data.dormancyTime
                // Cancels any earlier timer first, so two tasks never tick on this view at the
                // same time.
                dormancyTimer?.let {
                    it.cancel()
                    dormancyTimer = null
                }
                dormancyTimer = Timer()
                // The first run comes after 1 ms, then one run every 1000 ms on the Timer's own
                // thread.
                dormancyTimer?.schedule(DormancyTask(this), 1, 1000)
                lottieView.visibility = GONE
            } else {
                dormancyTimer?.cancel()
                dormancyTimer = null
                lottieView.visibility = View.VISIBLE
                lottieView.playAnimation()
                timeText.visibility = View.GONE
            }
        }
    }

    /**
     * Forces the animation state whatever the gold message says, then rebinds the guide helper to
     * the given listener.
     */
    fun setGuidePage(listener: GuideHelper.GuideListener) {
        lottieView.visibility = View.VISIBLE
        lottieView.playAnimation()
        timeText.visibility = View.GONE
        guideHelper?.bind(listener)
    }

    fun isStarted(): Boolean {
        return started
    }

    fun checkReward() {
        // runs only once per view
        if (started) {
            return
        }
        started = true
        // Shows a reward only when the stored flag is true; a missing key counts as false.
        if (SpHelper.getBoolean(StringDecoder.decode(""), false)) {
            trackAndShowReward(StringDecoder.decode(""))
        }
    }
    
    /**
     * Works in two independent phases. First it sends an analytics event if home data exists, then
     * it decides on a dialog if a gold message exists.
     */
    fun trackAndShowReward(source: String) {
        homeData?.let { home ->
            val remainGold = home.goldIngotBalance.toString()
            // per-day counter, the key ends with the formatted current date
            val taskKey =
                StringDecoder.decode("") + CommonUtils.formatTime(System.currentTimeMillis(), StringDecoder.decode(""))
            try {
                // Each call adds one to the count for the current date. A third call on the same
                // date stores 3 and sends "3".
                var taskFailCount = SpHelper.getInt(taskKey, 0)
                taskFailCount += 1
                SpHelper.putInt(taskKey, taskFailCount)
                val properties = JSONObject()
                properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
                properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
                properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
                properties.put(StringDecoder.decode(""), source)
                properties.put(StringDecoder.decode(""), taskFailCount.toString())
                properties.put(StringDecoder.decode(""), remainGold)
                SensorsDataAPI.sharedInstance()
                    .track(StringDecoder.decode(""), properties)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        
        // A return inside this inline run block exits trackAndShowReward itself, not just the
        // block.
        goldMsg?.run {
            if (dormancyTimer != null) {
                return
            }
            if (surplusReceiveNum > 0) {
                // A global block flag stops the cash packet dialog even when receives remain.
                if (AppState.rewardBlocked) {
                    return
                }

                EventTracker.trackSource(source)
                // While cashPacketDialog is still set, further calls neither track nor show
                // anything.
                if (cashPacketDialog == null) {
                    cashPacketDialog = CashPacketV3Dialog(context)
                    cashPacketDialog?.setCallback(CashPacketCallback(this@VideoLotteryV3View))
                    cashPacketDialog?.setOnDismissListener(CashPacketDismissListener(this@VideoLotteryV3View))
                    StatHelper.onEvent(StringDecoder.decode(""))
                    cashPacketDialog?.show()
                }
            } else {
                // When no receives remain, one particular source shows no tip at all.
                if (source == StringDecoder.decode("")) {
                    return
                }
                if (tipDialog == null) {
                    tipDialog = TipDialog(context, 0)
                    tipDialog?.setOnDismissListener(TipDismissListener(this@VideoLotteryV3View))
                    tipDialog?.show()
                }
            }
        }
    }
    
    /**
     * Does nothing while a reward dialog is already set. isSecond picks the value posted on the
     * bus: 2 when true, 1 otherwise, both on close and on a failed request.
     */
    fun showReward(gold: Int, goldBalance: Int, isSecond: Boolean) {
        if (rewardDialog == null) {
            rewardDialog = RewardDialog(context, gold, goldBalance)
            rewardDialog?.setRewardListener(object : RewardDialog.RewardDialogListener {
                override fun onReward(adData: AdInfo?) {
                    // Cleared before the network request, so a new showReward can build a fresh
                    // dialog while the request is still pending.
                    rewardDialog = null
                    VideoModel.requestReceive(
                        1, CommonUtils.getAdParam(adData),
                        object : IResponse<Any> {
                            override fun onSuccess(data: Any?) {
                                (data as GoldReceiveBean).let {
                                    showGoldDialog(
                                        it.receiveGoldIngot,
                                        it.goldIngot,
                                        isSecond
                                    )
                                }
                            }
                        
                            // A failed receive posts the same value as closing the dialog, so
                            // listeners on the bus react to both cases the same way.
                            override fun onFailure(code: String?, msg: String?) {
                                if (isSecond) {
                                    BusUtils.post(StringDecoder.decode(""), 2)
                                } else {
                                    BusUtils.post(StringDecoder.decode(""), 1)
                                }
                            }
                        }
                    )
                }
                
                override fun onClose() {
                    if (isSecond) {
                        BusUtils.post(StringDecoder.decode(""), 2)
                    } else {
                        BusUtils.post(StringDecoder.decode(""), 1)
                    }
                    rewardDialog = null
                }
            })
            StatHelper.onEvent(StringDecoder.decode(""))
            rewardDialog?.show()
        }
    }
    
    /**
     * Shows at most one gold dialog at a time and passes isSecond on to its dismiss listener.
     */
    private fun showGoldDialog(receivedGold: Int, goldBalance: Int, isSecond: Boolean) {
        if (goldDialog == null) {
            goldDialog = GoldRewardDialog(context, receivedGold, goldBalance)
            goldDialog?.setOnDismissListener(GoldDismissListener(this, isSecond))
            goldDialog?.show()
        }
    }
}
