/*
 * Runs a quiz screen that shows one video question per page in a ViewPager2 with swiping turned
 * off, so only code changes the page. The type extra picks the title, background, adapter question
 * type, SpHelper counters and the id passed to loadVideos: 101 for type 1, 100 for any other
 * value. When the adapter reports an answer, the screen bumps counters, stops playback and posts
 * an AutoAdvance two seconds later. AutoAdvance either moves one page on or bumps the view model
 * page and loads more. Each loaded list is appended, and the pager jumps to a saved position
 * inside the newest page.
 */
package com.solvotor.shortvideo.happyguess.activity

import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.tools.base.utils.PlayerUtils
import com.tools.base.utils.SpHelper
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.happyguess.R
import com.solvotor.shortvideo.happyguess.adapter.GuessDetailAdapter
import com.solvotor.shortvideo.happyguess.databinding.ActivityGuessDetailBinding
import com.solvotor.shortvideo.happyguess.viewmodel.HappyGuessViewModel
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.tool.utils.ThreadUtils

class GuessDetailAct : AbstractActivity() {
    private var viewModel: HappyGuessViewModel? = null
    private var adapter : GuessDetailAdapter? = null
    /**
     * Defaults to 1 when the intent lacks the extra; every branch compares only against 1, so any
     * other value takes the second path.
     */
    private var type : Int = 1

    companion object {
        const val MODE_NORMAL = 0
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityGuessDetailBinding.inflate(inflater)
    }


    override fun initView() {
        type = intent.getIntExtra(StringDecoder.decode(""), 1)
        (binding as ActivityGuessDetailBinding).ivBack.setOnClickListener(GuessDetailCloseListener(this))

        if (type == 1){
            (binding as ActivityGuessDetailBinding).tvTitle.text = StringDecoder.decode("")
            (binding as ActivityGuessDetailBinding).layoutBg.setBackgroundResource(R.mipmap.icon_guess_detail_bg)
        }else{
            (binding as ActivityGuessDetailBinding).tvTitle.text = StringDecoder.decode("")
            (binding as ActivityGuessDetailBinding).layoutBg.setBackgroundResource(R.mipmap.icon_guess_detail_super_bg)
        }
        adapter = GuessDetailAdapter()
        adapter?.let {
            // Swiping is disabled right after this, so pages change only through AutoAdvance and
            // the position restore in initData.
            it.setQuestionType(type)
            (binding as ActivityGuessDetailBinding).viewPager.adapter = it
            (binding as ActivityGuessDetailBinding).viewPager.isUserInputEnabled = false
            // 确保方向为水平滑动
            (binding as ActivityGuessDetailBinding).viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

            // 添加页面切换监听
            (binding as ActivityGuessDetailBinding).viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(newPosition: Int) {
                    super.onPageSelected(newPosition)
                }
            })
        }

        // 答题回调：记录进度并推进下一题
        adapter?.setAnswerListener(object : GuessDetailAdapter.AnswerListener {
            override fun onRightAnswer(currentAdapterPosition: Int) {
                if (type == 1){
                    // A right answer increments two counters for the current type; each is read
                    // with default 0, so the first answer stores 1 in both.
                    SpHelper.putInt(StringDecoder.decode(""),SpHelper.getInt(StringDecoder.decode(""),0)+1)
                    SpHelper.putInt(StringDecoder.decode(""),SpHelper.getInt(StringDecoder.decode(""),0)+1)
                }else{
                    SpHelper.putInt(StringDecoder.decode(""),SpHelper.getInt(StringDecoder.decode(""),0)+1)
                    SpHelper.putInt(StringDecoder.decode(""),SpHelper.getInt(StringDecoder.decode(""),0)+1)
                }
                scheduleAdvance(currentAdapterPosition)
            }

            override fun onWrongAnswer(currentAdapterPosition: Int) {
                PlayerUtils.stopAll()
                PlayerUtils.release()
                // A wrong answer increments one counter, while a right answer bumps two.
                if (type == 1){
                    SpHelper.putInt(StringDecoder.decode(""),SpHelper.getInt(StringDecoder.decode(""),0)+1)
                }else{
                    SpHelper.putInt(StringDecoder.decode(""),SpHelper.getInt(StringDecoder.decode(""),0)+1)
                }
                scheduleAdvance(currentAdapterPosition)
            }
        })
    }

    /**
     * 切到下一题，已到最后一题时加载下一页
     */
    class AutoAdvance(
        private val position: Int,
        private val act: GuessDetailAct
    ) : Runnable {

        override fun run() {
            // With 20 videos lastIndex is 19, so answering at position 19 loads more instead of
            // moving, because no page 20 exists yet.
            val lastIndex = act.adapter?.videos?.size!! - 1
            if (position >= lastIndex) {
                act.viewModel?.let {
                    // The loaded list comes back through the videoList observer in initData, which
                    // appends it and repositions the pager.
                    it.page++
                }
                if (act.type == 1){
                    act.viewModel?.loadVideos(101)
                }else{
                    act.viewModel?.loadVideos(100)
                }
            } else {
                (act.binding as ActivityGuessDetailBinding).viewPager
                    .setCurrentItem((act.binding as ActivityGuessDetailBinding).viewPager.currentItem + 1, false)
            }
            // Runs on both paths so the adapter rebinds after isPlay was cleared in
            // scheduleAdvance.
            act.adapter?.notifyDataSetChanged()
        }

    }

    fun scheduleAdvance(currentAdapterPosition: Int) {
        PlayerUtils.stopAll()
        PlayerUtils.release()
        // The answered video is marked as not playing before the delay, so the rebind in
        // AutoAdvance shows the stopped state.
        adapter?.getVideo(currentAdapterPosition)?.isPlay = false

        val advance = AutoAdvance(currentAdapterPosition, this)
        // Posted to the main thread after 2000 ms, which leaves the answer result on screen and
        // keeps pager changes on the UI thread.
        ThreadUtils.postToMainDelayed(advance, 2000)
    }

    override fun onDestroy() {
        super.onDestroy()
        PlayerUtils.stopAll()
        PlayerUtils.release()
    }

    override fun onPause() {
        super.onPause()
        PlayerUtils.stopAll()
        PlayerUtils.release()
        // The current page's video is flagged as stopped and the adapter rebinds, so the page does
        // not look as if it is playing on return.
        adapter?.getVideo((binding as ActivityGuessDetailBinding).viewPager.currentItem)?.isPlay = false
        adapter?.notifyDataSetChanged()

    }

    override fun initData() {
        viewModel = createViewModel(this, HappyGuessViewModel::class.java)
        viewModel?.let {
            it.videoList?.observe(this, Observer { list ->
                if (list.isNullOrEmpty()) return@Observer
                //取记录的位置
                var index = if (type == 1) SpHelper.getInt(StringDecoder.decode(""),0) else SpHelper.getInt(StringDecoder.decode(""),0)
                // The saved index is reduced into one page; if PAGE_SIZE were 10, a stored 23
                // would become 3.
                if (index >= HappyGuessViewModel.PAGE_SIZE){
                    index %= HappyGuessViewModel.PAGE_SIZE
                }
                // pageStart is the first index of the last full page. With PAGE_SIZE 10 and 25
                // videos, 25 / 10 - 1 = 1 gives 10. With fewer than PAGE_SIZE videos it gives 0.
                // The pager then jumps to pageStart + index with no animation.
                adapter?.appendVideos(list)
                // 计算当前页的起始位置
                val pageStart = if ((adapter?.videos?.size!! / HappyGuessViewModel.PAGE_SIZE - 1) >= 0) (adapter?.videos?.size!! / HappyGuessViewModel.PAGE_SIZE - 1) * HappyGuessViewModel.PAGE_SIZE else 0
                (binding as ActivityGuessDetailBinding).viewPager.setCurrentItem(pageStart + index, false)
            })
        }

        // Loading starts only after the observer above is attached, using the same type-to-id
        // mapping as AutoAdvance.
        if (type == 1){
            viewModel?.loadVideos(101)
        }else{
            viewModel?.loadVideos(100)
        }
    }


    fun getType(): Int {
        return type
    }

    fun getAdapter(): GuessDetailAdapter? {
        return adapter
    }

}
