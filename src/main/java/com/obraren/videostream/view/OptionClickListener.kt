/*
 * Handles a tap on one answer option of a video item: the first tap on an unanswered VideoBean
 * hides both ad images, marks the bean answered and checks the option's text against the bean's
 * answer. A match sets the right-answer background and text colour and notifies VideoPlayerEngine
 * with 1. A miss stores the holder's adapter position and notifies it with 2. The views come in
 * Ref.ObjectRef holders and are cast at click time, so each element must already hold the view
 * type it is cast to.
 */
package com.obraren.videostream.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.obraren.videostream.R
import com.obraren.videostream.VideoPlayerEngine
import com.obraren.videostream.bean.VideoBean

import kotlin.jvm.internal.Ref
import kotlin.random.Random

class OptionClickListener(val videoBean: VideoBean,
                          val ivAdImg1: Ref.ObjectRef<*>,
                          val ivAdImg2: Ref.ObjectRef<*>,
                          val tvOption: Ref.ObjectRef<*>,
                          val rlOptionBg: Ref.ObjectRef<*>,
                          val holder: VideoPlayerAdapter.VideoHolder): View.OnClickListener {

  override fun onClick(view: View?) {
    // Any nonzero isAnswer means the item was already answered, so later taps are only tracked and
    // change nothing.
    if (videoBean.isAnswer != 0) {
      SensorsDataAutoTrackHelper.trackViewOnClick(view)
      return
    }
    (ivAdImg1.element as ImageView).visibility=View.GONE
    (ivAdImg2.element as ImageView).visibility=View.GONE
    // Set before the check so that a second tap on any option returns early.
    videoBean.isAnswer = 1
    val correctOption = videoBean.answer
    // The answer counts as correct when answer.contains matches the option's displayed text.
    if(correctOption.contains((tvOption.element as TextView).text.toString())){//正确
      Random.nextInt(1000, 20000)
      (rlOptionBg.element as RelativeLayout).background=ContextCompat.getDrawable(holder.itemView.context,R.drawable.icon_option_right_v2)
      (tvOption.element as TextView).setTextColor(Color.parseColor("#63F0AD"))
      VideoPlayerEngine.getLayoutType()
      VideoPlayerEngine.onItemChanged(1)

    }else{
      (rlOptionBg.element as RelativeLayout).background=ContextCompat.getDrawable(holder.itemView.context,R.drawable.icon_option_refuse_v2)
      // The position is stored before the engine is told of the wrong answer with 2.
      VideoPlayerEngine.setWrongAnswerPosition(holder.adapterPosition)
      VideoPlayerEngine.onItemChanged(2)
      (tvOption.element as TextView).setTextColor(Color.parseColor("#FF3535"))
    }
    // Both branches end here, so every first tap is tracked once after the views change.
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
  }
}
