/*
 * Binds a growing list of guess-the-video questions to rows that show two answer options, a play
 * button and score counters read from SpHelper. The caller appends beans, sets the listener and
 * the question type, and RecyclerView then binds rows on demand. Each bean holds its row's state:
 * isAnswer is 0 while unanswered and 1 or 2 for the chosen option, and a play flag records whether
 * audio is running. Because of this, a recycled row can be rebuilt from its bean. Option clicks
 * pass through a one-second throttle that all rows share, are marked right or wrong by comparing
 * text, and are reported to AnswerListener.
 */
package com.solvotor.shortvideo.happyguess.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tools.base.utils.SpHelper
import com.tools.base.utils.MediaPlayerUtils
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.happyguess.R
import com.solvotor.shortvideo.happyguess.bean.HappyGuessVideoBean

class GuessDetailAdapter : RecyclerView.Adapter<GuessDetailAdapter.ViewHolder>() {
    /**
     * Optional: while it is null, answers are still marked on screen but no one is told.
     */
    private var answerListener: AnswerListener? = null
    /**
     * Shared by every row, so an accepted option click anywhere blocks option clicks on all rows
     * for the next 1000 ms.
     */
    private var lastClickTime = 0L
    private val videoBeans = ArrayList<HappyGuessVideoBean>()
    /**
     * The same list object as videoBeans, exposed as read-only, so later appends show through it.
     */
    val videos: List<HappyGuessVideoBean> = videoBeans

    fun appendVideos(newVideos: List<HappyGuessVideoBean>) {
        // The old size is taken before adding, so the insert notice covers only the new rows. For
        // example, 5 existing plus 3 new notifies positions 5 to 7.
        val start = videoBeans.size
        videoBeans.addAll(newVideos)
        notifyItemRangeInserted(start, newVideos.size)
    }

    fun setAnswerListener(listener: AnswerListener) {
        this.answerListener = listener
    }

    /**
     * Only a position below the size indexes the list. A larger position returns a new default
     * bean instead of throwing.
     */
    fun getVideo(position: Int) = if (videoBeans.size > position) videoBeans[position] else HappyGuessVideoBean()

    override fun getItemCount() = videoBeans.size

    /**
     * 1 selects the classic question background. Any other value selects the other background.
     */
    private var questionType = 1
    fun setQuestionType(questionType: Int) {
        this.questionType = questionType
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val answerNumText = itemView.findViewById<TextView>(R.id.tv_answer_num)//答题数
        val rightNumText = itemView.findViewById<TextView>(R.id.tv_right_num)//答对多少题

        val answerLayout1 = itemView.findViewById<RelativeLayout>(R.id.rl_answer_1)//第1个选项
        val answerImage1 = itemView.findViewById<ImageView>(R.id.iv_answer_img_1)//正确错误图片1
        val answerText1 = itemView.findViewById<TextView>(R.id.tv_answer_text_1)//选项1

        val answerLayout2 = itemView.findViewById<RelativeLayout>(R.id.rl_answer_2)//第2个选项
        val answerImage2 = itemView.findViewById<ImageView>(R.id.iv_answer_img_2)//正确错误图片2
        val answerText2 = itemView.findViewById<TextView>(R.id.tv_answer_text_2)//选项2

        val answerLayout3 = itemView.findViewById<RelativeLayout>(R.id.rl_answer_3)//第3个选项
        val answerImage3 = itemView.findViewById<ImageView>(R.id.iv_answer_img_3)//正确错误图片3
        val answerText3 = itemView.findViewById<TextView>(R.id.tv_answer_text_3)//选项3

        val background = itemView.findViewById<ConstraintLayout>(R.id.cl_bg)//背景
        val playIcon = itemView.findViewById<ImageView>(R.id.iv_play)//播放按钮

        val questionBg = itemView.findViewById<ImageView>(R.id.iv_question_bg)//题目背景图,根据主题切换
    }

    interface AnswerListener {
        fun onRightAnswer(position: Int)
        fun onWrongAnswer(position: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every option's icon, background and text color is reset first, because a recycled holder
        // still shows the marks of the row it held before.
        holder.answerImage1.visibility = View.GONE
        holder.answerImage2.visibility = View.GONE
        holder.answerImage3.visibility = View.GONE

        holder.answerLayout1.setBackgroundResource(R.drawable.shape_guess_detail_def)
        holder.answerLayout2.setBackgroundResource(R.drawable.shape_guess_detail_def)
        holder.answerLayout3.setBackgroundResource(R.drawable.shape_guess_detail_def)

        holder.answerText1.setTextColor(Color.parseColor(StringDecoder.decode("")))
        holder.answerText2.setTextColor(Color.parseColor(StringDecoder.decode("")))
        holder.answerText3.setTextColor(Color.parseColor(StringDecoder.decode("")))

        // Each bind starts with the play icon shown.
        holder.playIcon.visibility = View.VISIBLE
        if (questionType == 1) {
            holder.questionBg.setImageResource(R.mipmap.icon_guess_detail_question_classicss_bg)
            // Counters come from SpHelper and fall back to 0 when nothing is stored.
            holder.rightNumText.text = StringDecoder.decode("") + SpHelper.getInt(StringDecoder.decode(""), 0)
            holder.answerNumText.text = "答" + SpHelper.getInt(StringDecoder.decode(""), 0) + '题'
        } else {
            holder.questionBg.setImageResource(R.mipmap.icon_guess_detail_question_bg)
            holder.rightNumText.text = StringDecoder.decode("") + SpHelper.getInt(StringDecoder.decode(""), 0)
            holder.answerNumText.text = "答" + SpHelper.getInt(StringDecoder.decode(""), 0) + '题'
        }
        // Options are split on two delimiters, and only the first two pieces are shown. With fewer
        // than two pieces, the option texts are left as they were.
        val optionTexts = videoBeans[position].getOptions().split(StringDecoder.decode(""), StringDecoder.decode(""))
        if (optionTexts.size >= 2) {
            holder.answerText1.text = optionTexts[0]
            holder.answerText2.text = optionTexts[1]
        }
        // A row answered before keeps its mark when it is bound again.
        val answered = videoBeans[position].isAnswer()
        // Values other than 1 or 2, including 0 for unanswered, leave both options in the default
        // look. For example, a bean answered 2 whose second option text equals getAnswer gets the
        // right background and correct icon on option 2.
        if (answered == 1 || answered == 2) {
            val answerLayout = if (answered == 1) holder.answerLayout1 else holder.answerLayout2
            val answerImage = if (answered == 1) holder.answerImage1 else holder.answerImage2
            val right = (if (answered == 1) holder.answerText1 else holder.answerText2).text == videoBeans[position].getAnswer()
            answerLayout.setBackgroundResource(if (right) R.drawable.shape_answer_right else R.drawable.shape_answer_wrong)
            answerImage.visibility = View.VISIBLE
            answerImage.setImageResource(if (right) R.mipmap.box_ic_correct else R.mipmap.box_ic_wrong)
        }

        holder.answerLayout1.setOnClickListener {
            // Two guards must both pass: at least 1000 ms since the last accepted click, and the
            // row still unanswered. If either fails, the click only reaches the tracker.
            if (System.currentTimeMillis() - lastClickTime >= 1000 && videoBeans[position].isAnswer() == 0) {
                lastClickTime = System.currentTimeMillis()
                // Storing the choice first locks the row against further picks and lets a later
                // bind restore the mark.
                videoBeans[position].setAnswer(1)
                holder.answerText1.setTextColor(Color.parseColor(StringDecoder.decode("")))
                // Correctness is an exact match between the displayed option text and the bean's
                // answer string.
                if (holder.answerText1.text == videoBeans[position].getAnswer()) {
                    holder.answerLayout1.setBackgroundResource(R.drawable.shape_answer_right)
                    holder.answerImage1.visibility = View.VISIBLE
                    holder.answerImage1.setImageResource(R.mipmap.box_ic_correct)
                    answerListener?.onRightAnswer(position)
                } else {
                    holder.answerLayout1.setBackgroundResource(R.drawable.shape_answer_wrong)
                    holder.answerImage1.visibility = View.VISIBLE
                    holder.answerImage1.setImageResource(R.mipmap.box_ic_wrong)
                    answerListener?.onWrongAnswer(position)
                }
                // Clears any mark on the other option so only the chosen one is shown.
                holder.answerImage2.visibility = View.GONE
                holder.answerLayout2.setBackgroundResource(R.drawable.shape_guess_detail_def)
            }
            // Runs for every click, including clicks the guards ignored.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        holder.answerLayout2.setOnClickListener {
            // The same two guards as the first option, sharing the same throttle time.
            if (System.currentTimeMillis() - lastClickTime >= 1000 && videoBeans[position].isAnswer() == 0) {
                lastClickTime = System.currentTimeMillis()
                // Choice 2 is what the bind step later uses to restore this option's mark.
                videoBeans[position].setAnswer(2)
                holder.answerText2.setTextColor(Color.parseColor(StringDecoder.decode("")))
                if (holder.answerText2.text == videoBeans[position].getAnswer()) {
                    holder.answerLayout2.setBackgroundResource(R.drawable.shape_answer_right)
                    holder.answerImage2.visibility = View.VISIBLE
                    holder.answerImage2.setImageResource(R.mipmap.box_ic_correct)
                    answerListener?.onRightAnswer(position)
                } else {
                    holder.answerLayout2.setBackgroundResource(R.drawable.shape_answer_wrong)
                    holder.answerImage2.visibility = View.VISIBLE
                    holder.answerImage2.setImageResource(R.mipmap.box_ic_wrong)
                    answerListener?.onWrongAnswer(position)
                }
                // Clears any mark on the first option so only this choice is shown.
                holder.answerImage1.visibility = View.GONE
                holder.answerLayout1.setBackgroundResource(R.drawable.shape_guess_detail_def)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        holder.background.setOnClickListener {
            // The bean's play flag decides whether a tap starts or stops playback of this row's
            // source.
            if (!videoBeans[position].isPlay()) {
                holder.playIcon.visibility = View.GONE
                // The flag is set before playback starts, so a second tap during playback takes
                // the stop path.
                videoBeans[position].setPlay(true)
                MediaPlayerUtils.play(
                    videoBeans[position].getSourceUrl(),
                    { mp ->
                        holder.playIcon.visibility = View.VISIBLE
                        videoBeans[position].setPlay(false)
                        MediaPlayerUtils.releasePlayer()
                    }, true, false
                )
            } else {
                // Stops playback without releasing the player, unlike the completion callback.
                MediaPlayerUtils.stopPlaying()
                holder.playIcon.visibility = View.VISIBLE
                videoBeans[position].setPlay(false)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_guess_detail, parent, false)
        return ViewHolder(view)
    }
}
