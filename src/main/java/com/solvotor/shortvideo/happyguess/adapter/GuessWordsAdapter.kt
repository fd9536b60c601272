/*
 * Shows a list of guessing questions. Each row shows two counters read from SpHelper, a nested
 * list built from the item's songValue lines, and answer options taken from its options string.
 * Tapping an option records the choice in the item's isAnswer and styles the option as right or
 * wrong by comparing its text to answer. It then reports the result to the listener. Rows are
 * appended through addItems, and a single lastClickTime shared by every row throttles taps.
 */
package com.solvotor.shortvideo.happyguess.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tools.base.utils.SpHelper
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.happyguess.R
import com.solvotor.shortvideo.happyguess.SpaceItemDecoration
import com.solvotor.shortvideo.happyguess.bean.HappyGuessVideoBean

class GuessWordsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItems returns this list itself rather than a copy, so isAnswer values written by the
     * click handlers are visible to callers.
     */
    private val items = ArrayList<HappyGuessVideoBean>()

    override fun getItemCount(): Int {
        return items.size
    }

    fun addItems(list: List<HappyGuessVideoBean>) {
        val originSize = this.items.size//插入的起点
        items.addAll(list)
        // Only the appended range is announced, so rows already bound stay as they are. For
        // example, 5 existing items plus 3 new ones give notifyItemRangeInserted(5, 3).
        notifyItemRangeInserted(originSize, list.size)
    }

    fun getItem(pos: Int): HappyGuessVideoBean {
        // Throws IndexOutOfBoundsException for any position outside 0 until getItemCount().
        return items[pos]
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vh = viewHolder as ViewHolder
        // Every option is reset to the unanswered look first, because a recycled holder still
        // carries the styling of the row it showed before.
        vh.answer1Img.visibility = View.GONE
        vh.answer2Img.visibility = View.GONE
        vh.answer3Img.visibility = View.GONE
        vh.answer1Layout.setBackgroundResource(R.drawable.shape_guess_detail_def)
        vh.answer2Layout.setBackgroundResource(R.drawable.shape_guess_detail_def)
        vh.answer3Layout.setBackgroundResource(R.drawable.shape_guess_detail_def)

        vh.answer1Text.setTextColor(Color.parseColor(StringDecoder.decode("")))
        vh.answer2Text.setTextColor(Color.parseColor(StringDecoder.decode("")))
        vh.answer3Text.setTextColor(Color.parseColor(StringDecoder.decode("")))

        // Both counters come from SpHelper with a default of 0 on every bind, so they show the
        // stored values at bind time, not anything from the item.
        vh.rightNum.text = StringDecoder.decode("") + SpHelper.getInt(StringDecoder.decode(""), 0)
        vh.answerNum.text = "答" + SpHelper.getInt(StringDecoder.decode(""), 0) + "题"

        // A fresh inner adapter is created on each bind. The decoration count check keeps a
        // recycled holder's list from gaining another SpaceItemDecoration every time it is
        // rebound.
        val adapter = GuessWordsInnerAdapter()
        vh.listView.layoutManager = LinearLayoutManager(vh.itemView.context, LinearLayoutManager.VERTICAL, false)
        vh.listView.adapter = adapter
        if (vh.listView.itemDecorationCount < 1) {
            vh.listView.addItemDecoration(SpaceItemDecoration())
        }

        val item = items[position]
        // Each line of songValue becomes one row of the nested list.
        adapter.setItems(item.songValue.split("\n"))
        // The options string is split on two delimiters. Only the first two pieces are shown, and
        // with fewer than two pieces the option texts are left unchanged.
        val optionTexts = item.options.split(StringDecoder.decode(""), StringDecoder.decode(""))
        if (optionTexts.size >= 2) {
            vh.answer1Text.text = optionTexts[0]
            vh.answer2Text.text = optionTexts[1]
        }
        // The handler uses the position captured at bind time to read and update the item.
        vh.answer1Layout.setOnClickListener {
            // A tap is ignored if it comes within 1000 ms of the last accepted tap on any row, or
            // if the item already has a nonzero isAnswer. For example, a tap accepted at t=5000
            // makes a tap at t=5600 return early. The analytics call still runs before the return.
            if (System.currentTimeMillis() - lastClickTime < 1000 || items[position].isAnswer != 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()
            // The value 1 records that the first option was chosen, and any nonzero value blocks
            // further taps on this item.
            items[position].isAnswer = 1
            vh.answer1Text.setTextColor(Color.parseColor(StringDecoder.decode("")))
            // The choice counts as correct only when the displayed option text equals the item's
            // answer.
            if (vh.answer1Text.text == items[position].answer) {
                vh.answer1Layout.setBackgroundResource(R.drawable.shape_answer_right)
                vh.answer1Img.visibility = View.VISIBLE
                vh.answer1Img.setImageResource(R.mipmap.box_ic_correct)
                listener?.onCorrect(position)
            } else {
                vh.answer1Layout.setBackgroundResource(R.drawable.shape_answer_wrong)
                vh.answer1Img.visibility = View.VISIBLE
                vh.answer1Img.setImageResource(R.mipmap.box_ic_wrong)
                listener?.onWrong(position)
            }
            // The second option's mark and background are cleared after the first option is
            // chosen.
            vh.answer2Img.visibility = View.GONE
            vh.answer2Layout.setBackgroundResource(R.drawable.shape_guess_detail_def)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        vh.answer2Layout.setOnClickListener {
            if (System.currentTimeMillis() - lastClickTime < 1000 || items[position].isAnswer != 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()
            // The value 2 records that the second option was chosen.
            items[position].isAnswer = 2
            vh.answer2Text.setTextColor(Color.parseColor(StringDecoder.decode("")))
            if (vh.answer2Text.text == items[position].answer) {
                vh.answer2Layout.setBackgroundResource(R.drawable.shape_answer_right)
                vh.answer2Img.visibility = View.VISIBLE
                vh.answer2Img.setImageResource(R.mipmap.box_ic_correct)
                listener?.onCorrect(position)
            } else {
                vh.answer2Layout.setBackgroundResource(R.drawable.shape_answer_wrong)
                vh.answer2Img.visibility = View.VISIBLE
                vh.answer2Img.setImageResource(R.mipmap.box_ic_wrong)
                listener?.onWrong(position)
            }
            vh.answer1Img.visibility = View.GONE
            vh.answer1Layout.setBackgroundResource(R.drawable.shape_guess_detail_def)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_guess_words, viewGroup, false)
        return ViewHolder(view)
    }

    fun getItems(): List<HappyGuessVideoBean> {
        return this.items
    }

    /**
     * Stays null until setListener is called, and the click handlers skip the callbacks while it
     * is null.
     */
    private var listener: AnswerListener? = null

    interface AnswerListener {
        fun onWrong(pos: Int)

        fun onCorrect(pos: Int)
    }

    fun setListener(listener: AnswerListener) {
        this.listener = listener
    }

    /**
     * This single timestamp is shared across all rows, so the one-second throttle spans the whole
     * list.
     */
    private var lastClickTime: Long = 0

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val answerNum: TextView = itemView.findViewById(R.id.tv_answer_num)
        val rightNum: TextView = itemView.findViewById(R.id.tv_right_num)
        val answer1Layout: RelativeLayout = itemView.findViewById(R.id.rl_answer_1)
        val answer1Img: ImageView = itemView.findViewById(R.id.iv_answer_img_1)
        val answer1Text: TextView = itemView.findViewById(R.id.tv_answer_text_1)
        val answer2Layout: RelativeLayout = itemView.findViewById(R.id.rl_answer_2)
        val answer2Img: ImageView = itemView.findViewById(R.id.iv_answer_img_2)
        val answer2Text: TextView = itemView.findViewById(R.id.tv_answer_text_2)
        val answer3Layout: RelativeLayout = itemView.findViewById(R.id.rl_answer_3)
        val answer3Img: ImageView = itemView.findViewById(R.id.iv_answer_img_3)
        val answer3Text: TextView = itemView.findViewById(R.id.tv_answer_text_3)
        val listView: RecyclerView = itemView.findViewById(R.id.rv_list)
    }
}
