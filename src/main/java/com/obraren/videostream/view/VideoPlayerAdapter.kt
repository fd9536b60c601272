/*
 * Binds each VideoBean to a page that holds a VideoPlayerView, the question, two option buttons
 * and two ad images. When a recycled holder is given another video, it asks VideoPlayerEngine to
 * bind that page. The list and the sound flag live here and are read on every bind. setVideos and
 * addVideos change the list and notify RecyclerView, and each option gets a fresh click listener
 * carrying the bean and the views it changes.
 */
package com.obraren.videostream.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obraren.videostream.R
import com.obraren.videostream.VideoPlayerEngine
import com.obraren.videostream.bean.VideoBean

import kotlin.jvm.internal.Ref

/** One page per video: the player view, the question and two options to answer it. */
class VideoPlayerAdapter : RecyclerView.Adapter<VideoPlayerAdapter.VideoHolder>() {

    private val videos = ArrayList<VideoBean>()
    private var sound = true

    class VideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val videoPlayerView: VideoPlayerView = itemView.findViewById(R.id.video_player_view)
        val question: TextView = itemView.findViewById(R.id.tv_question)
        val optionBgs = listOf<RelativeLayout>(itemView.findViewById(R.id.rl_option1), itemView.findViewById(R.id.rl_option2))
        val options = listOf<TextView>(itemView.findViewById(R.id.tv_option1), itemView.findViewById(R.id.tv_option2))
        val adImg1: ImageView = itemView.findViewById(R.id.iv_ad_img1)
        val adImg2: ImageView = itemView.findViewById(R.id.iv_ad_img2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder =
        VideoHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_video_player, parent, false))

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        val bean = videos[position]
        // True only when the recycled view already held a different bean, compared by identity. On
        // a first bind the view holds null, so this is false and the engine is not called.
        val otherVideo = holder.videoPlayerView.videoBean.let { it != null && it !== bean }
        holder.videoPlayerView.videoBean = bean
        holder.videoPlayerView.isSoundEffectsEnabled = sound
        holder.question.text = bean.question
        // The options come as one comma-separated string: "Cats, Dogs" gives "Cats" and " Dogs",
        // which are trimmed below. A null string gives a single empty entry, so both options then
        // show empty text.
        val texts = bean.options.orEmpty().split(",")
        // The ad images show only while the bean's isAnswer is 0.
        val adVisibility = if (bean.isAnswer == 0) View.VISIBLE else View.GONE
        holder.adImg1.visibility = adVisibility
        holder.adImg2.visibility = adVisibility
        for (i in holder.options.indices) {
            val option = holder.options[i]
            option.text = texts.getOrNull(i)?.trim().orEmpty()
            // Color and background are reset on every bind, so a recycled page does not keep the
            // colors set on its former item.
            option.setTextColor(Color.WHITE)
            holder.optionBgs[i].setBackgroundResource(R.drawable.feed_option_bg)
            holder.optionBgs[i].setOnClickListener(
                OptionClickListener(bean, ref(holder.adImg1), ref(holder.adImg2), ref(option), ref(holder.optionBgs[i]), holder))
        }
        // An item that now shows another video plays it if it is the current page.
        if (otherVideo) {
            VideoPlayerEngine.bindItem(position, holder)
        }
    }

    override fun getItemCount(): Int = videos.size

    fun getVideoBeanByPosition(position: Int): VideoBean = videos[position]

    fun setSound(sound: Boolean) {
        this.sound = sound
    }

    /** The items keep nothing of their own: re-bound, they read the videos and the sound flag anew. */
    fun invalidateItems() {
    }

    /** Replaces the videos. */
    fun setVideos(list: List<VideoBean>) {
        videos.clear()
        videos.addAll(list)
        notifyDataSetChanged()
    }

    /** Appends the videos. */
    fun addVideos(list: List<VideoBean>) {
        val start = videos.size
        videos.addAll(list)
        // Inserting after the old end keeps the pages already bound: with 3 videos and 3 appended,
        // items 3 to 5 are inserted.
        notifyItemRangeInserted(start, list.size)
    }

    /** The wrong answer at the engine's position has been reset: nothing is left to reset. */
    fun onAnswerReset() {
        VideoPlayerEngine.setWrongAnswerPosition(-1)
    }

    /**
     * Wraps a value in a mutable Ref.ObjectRef, the form in which OptionClickListener takes its
     * views.
     */
    private fun <T> ref(value: T) = Ref.ObjectRef<T>().apply { element = value }
}
