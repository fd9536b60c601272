/*
 * Plays a sequence of short videos in a pager whose swipe input is turned off, so the page only
 * changes from code. The view model's videoList feeds onVideosLoaded, which appends the items and
 * jumps to the start of the last full page plus a stored index. The adapter's answer callbacks
 * update stored counters, stop the player and schedule a move 2000 ms later, either to the next
 * item or to a request for the next page. Pausing releases the player and withdraws the pending
 * move, and resuming posts it again and plays if the page is visible.
 */
package com.solvotor.shortvideo.happyguess.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.tools.base.utils.SpHelper
import com.tools.base.utils.VideoPlayerUtils
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.happyguess.adapter.GuessWordsAdapter
import com.solvotor.shortvideo.happyguess.bean.HappyGuessVideoBean
import com.solvotor.shortvideo.happyguess.databinding.FragmentGuessWordsBinding
import com.solvotor.shortvideo.happyguess.viewmodel.HappyGuessViewModel
import com.obraren.tool.base.fragment.AbstractFragment
import com.obraren.tool.utils.ThreadUtils

class GuessWordsFrg : AbstractFragment() {

    private var viewModel: HappyGuessViewModel? = null
    private var adapter: GuessWordsAdapter? = null

    override fun initData() {
        // The view model is scoped to this fragment and observed with the fragment as lifecycle
        // owner.
        viewModel = ViewModelProvider(this).get(HappyGuessViewModel::class.java)
        viewModel?.videoList?.observe(this) { list -> onVideosLoaded(list) }
        // 102 is passed to every loadVideos call here, including the next-page request in
        // scheduleAutoAdvance.
        viewModel?.loadVideos(102)
    }

    private fun onVideosLoaded(list: List<HappyGuessVideoBean>?) {
        // A null or empty delivery changes nothing, so firstLoad stays true until a non-empty list
        // arrives.
        if (list == null || list.isEmpty()) {
            return
        }
        var index = SpHelper.getInt(StringDecoder.decode(""), DEFAULT_INDEX)
        // This folds the stored index into one page; for example, with a PAGE_SIZE of 10, a stored
        // 23 becomes 3.
        if (index >= HappyGuessViewModel.PAGE_SIZE) {
            index %= HappyGuessViewModel.PAGE_SIZE
        }
        // 添加数据
        adapter?.addItems(list)
        // 跳转到上次退出时保存的位置
        val pageStart = if ((adapter?.getItems()?.size!! / HappyGuessViewModel.PAGE_SIZE - 1) >= 0) {
            (adapter?.getItems()?.size!! / HappyGuessViewModel.PAGE_SIZE - 1) * HappyGuessViewModel.PAGE_SIZE
        } else {
            // This branch is used only when fewer than PAGE_SIZE items are loaded. Otherwise, with
            // 25 items and a PAGE_SIZE of 10, pageStart is (25/10-1)*10 = 10, and the pager lands
            // on 10 + index.
            0
        }
        (binding as FragmentGuessWordsBinding).viewPager.setCurrentItem(pageStart + index, false)

        // 首次加载时不在这里播放，播放由Fragment的生命周期方法触发
        if (!firstLoad) {
            // On the first non-empty load, onResume or setUserVisibleHint starts playback instead;
            // later page loads play the item that was just jumped to.
            playCurrentVideo()
        }
        firstLoad = false
    }

    private var firstLoad = true

    private fun playCurrentVideo() {
        val item = adapter?.getItem((binding as FragmentGuessWordsBinding).viewPager.currentItem)
        item?.isPlay = true
        VideoPlayerUtils.play(
            item?.sourceUrl,
            { },
            true,
            true
        )
    }

    /**
     * Every caller in this class passes true, so the player is both stopped and released each
     * time.
     */
    private fun stopPlayback(clearAudio: Boolean) {
        VideoPlayerUtils.stop()
        if (clearAudio) {
            VideoPlayerUtils.release()
        }
    }

    /**
     * viewReady is set in initView and visibleToUser mirrors setUserVisibleHint; onResume plays
     * only when both are true.
     */
    private var viewReady = false
    private var visibleToUser: Boolean = false

    override fun initView() {
        viewReady = true
        adapter = GuessWordsAdapter()
        (binding as FragmentGuessWordsBinding).viewPager.adapter = adapter
        (binding as FragmentGuessWordsBinding).viewPager.isUserInputEnabled = false
        // Each answer adds one to a stored SpHelper count, and onCorrect does two such increments.
        // Both callbacks then schedule the advance from the answered position.
        adapter?.setListener(object : GuessWordsAdapter.AnswerListener {
            override fun onWrong(position: Int) {
                SpHelper.putInt(StringDecoder.decode(""), SpHelper.getInt(StringDecoder.decode(""), DEFAULT_INDEX) + 1)
                scheduleAutoAdvance(position)
            }

            override fun onCorrect(position: Int) {
                SpHelper.putInt(StringDecoder.decode(""), SpHelper.getInt(StringDecoder.decode(""), DEFAULT_INDEX) + 1)
                SpHelper.putInt(StringDecoder.decode(""), SpHelper.getInt(StringDecoder.decode(""), DEFAULT_INDEX) + 1)
                scheduleAutoAdvance(position)
            }
        })

    }

    /** The advance waiting to run; a pause holds it back and the next resume schedules it again. */
    private var autoAdvance: Runnable? = null

    /**
     * Releases the player, then after 2000 ms either requests the next page, when position is the
     * last loaded item (for example position 9 of 10), or steps the pager forward by one and
     * plays. A second call before the delay replaces autoAdvance, so onPause removes only the
     * latest runnable.
     */
    fun scheduleAutoAdvance(position: Int) {
        stopPlayback(true)
        autoAdvance = Runnable {
            // Cleared first, so a later onResume does not post a move that has already run.
            autoAdvance = null
            val itemCount = adapter?.getItems()?.size!!
            if (position >= itemCount - 1) {
                // 已是最后一条，请求下一页
                viewModel?.setPage(viewModel?.getPage()!! + 1)
                viewModel?.loadVideos(102)
            } else {
                (binding as FragmentGuessWordsBinding).viewPager.setCurrentItem((binding as FragmentGuessWordsBinding).viewPager.currentItem + 1, false)
                playCurrentVideo()
            }
        }
        ThreadUtils.postToMainDelayed(autoAdvance, 2000)
    }

    override fun onPause() {
        super.onPause()
        stopPlayback(true)
        // The runnable stays in autoAdvance so that onResume can post it again.
        ThreadUtils.removeFromMain(autoAdvance)
    }

    override fun onResume() {
        super.onResume()
        // This posts with a full 2000 ms delay, restarting the wait rather than continuing it.
        ThreadUtils.postToMainDelayed(autoAdvance, 2000)
        if (viewReady && visibleToUser) {
            playCurrentVideo()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleToUser = isVisibleToUser
        // Visibility changes affect playback only after initView has run; a hidden page stops and
        // releases the player.
        if (viewReady) {
            if (isVisibleToUser) {
                playCurrentVideo()
            } else {
                stopPlayback(true)
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentGuessWordsBinding.inflate(
            inflater, container, false
        )
    }
}
