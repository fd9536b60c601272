/*
 * Shows a vertically paged video feed inside a pull-to-refresh layout and plays the selected page
 * through the shared VideoPlayerEngine. Selecting a page calls playNext, which reports how long
 * the previous page was watched, then attaches the engine's player and PlayerListener to that
 * page's VideoPlayerView. Batches of videos arrive through the view model's LiveData. A batch that
 * follows a pull-to-refresh replaces the list, and any other batch is appended. PlayerListener
 * hides the loading overlay once playback is ready, and at the end of a video it either moves on a
 * page or restarts, depending on the engine's pending state.
 */
package com.obraren.videostream.view

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.exoplayer2.Player
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.solvotor.shortvideo.StringDecoder
import com.obraren.videostream.R
import com.obraren.videostream.VideoPlayerEngine
import com.obraren.videostream.bean.VideoBean
import com.obraren.videostream.vm.VideoViewModel

import org.json.JSONException
import org.json.JSONObject

import unnamed.LoadMoreHandler
import unnamed.PageTracker
import unnamed.RefreshHandler

class VideoListFragment : Fragment() {

    private lateinit var smartRefresh: SmartRefreshLayout

    private lateinit var progress: ProgressBar
    private lateinit var rootView: View
    private lateinit var viewPager: ViewPager2

    private lateinit var loadingView: FrameLayout
    private lateinit var animator: ObjectAnimator
    private lateinit var videoAdapter: VideoPlayerAdapter

    /**
     * Start time of the page now being watched, where 0 means no page has been timed yet, so the
     * first playNext only records a start.
     */
    private var pageStartTime: Long = 0L

    /**
     * These flags are set by the load-more and refresh handlers and cleared by the LiveData
     * observer, which uses them to finish the matching indicator and to choose between replacing
     * and appending.
     */
    private var loadingMore = false
    private var refreshing = false

    private val viewModel by viewModels<VideoViewModel>()

    /**
     * Last value from setUserVisibleHint; onResume only resumes playback while this is true.
     */
    private var userVisible = true

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            PageTracker.onPageChanged()
            // ViewPager2 keeps its pages in an internal RecyclerView, its first child, so the
            // page's holder is looked up there. The holder can be null if the page is not laid out
            // yet, and playNext accepts that.
            val recyclerView = viewPager.getChildAt(0) as RecyclerView
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
            playNext(position, viewHolder)
            // Fetch more videos when the second-to-last page is reached
            if (position == videoAdapter.itemCount - 2) {
                // For example, with 10 items this fires on position 8, so the next batch is
                // appended before the last page is reached.
                viewModel.loadVideos()
            }
        }
    }

    private val playerListener = PlayerListener()

    /**
     * The batch this produces is appended by the observer, which then calls finishLoadMore.
     */
    private val loadMoreListener = LoadMoreHandler { refreshLayout ->
        loadingMore = true
        viewModel.loadVideos()
    }

    /**
     * Reloads page 1; the observer sees refreshing and replaces the adapter's list instead of
     * appending.
     */
    private val refreshListener = RefreshHandler { refreshLayout ->
        refreshing = true
        viewModel.loadPage(1)
    }

    /**
     * Closes the timing of the previous page, then asks the engine to play the URL at index. For
     * example, a page selected at t=1000 and the next at t=7500 reports a stay of 6500 ms. With a
     * null view holder the engine is still asked to play, but no view receives the player.
     */
    fun playNext(index: Int, viewHolder: RecyclerView.ViewHolder?) {
        if (pageStartTime == 0L) {
            pageStartTime = System.currentTimeMillis()
        } else {
            val stayTime = System.currentTimeMillis() - pageStartTime
            if (stayTime > 0) {
                sendStayTimeEvent(stayTime)
            }
            pageStartTime = System.currentTimeMillis()
        }
        VideoPlayerEngine.playVideo(
            requireContext(),
            index,
            videoAdapter.getVideoBeanByPosition(index).sourceUrl,
            { player ->
                val videoPlayer =
                    viewHolder?.itemView?.findViewById<VideoPlayerView>(R.id.video_player_view)
                videoPlayer?.player = player
                player?.addListener(playerListener)
            },
            false)
    }

    /** Plays a re-bound item's video when it is on the current page. */
    fun playVideoAt(position: Int, viewHolder: RecyclerView.ViewHolder) {
        if (position == viewPager.currentItem) {
            playNext(position, viewHolder)
        }
    }

    /**
     * Does nothing on the last page, so a video ending there stays on that page.
     */
    fun scrollToNext() {
        if (viewPager.currentItem < (videoAdapter.itemCount - 1)) {
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        }
    }

    /**
     * Updates the sound setting and re-binds every item except the current page, so the playing
     * video is not re-bound. With 5 items and current page 2, the ranges (0,2) and (3,2) cover
     * positions 0-1 and 3-4.
     */
    fun refreshAdapter(sound: Boolean) {
        videoAdapter.setSound(sound)
        videoAdapter.invalidateItems()
        videoAdapter.notifyItemRangeChanged(0, viewPager.currentItem)
        videoAdapter.notifyItemRangeChanged(viewPager.currentItem + 1, videoAdapter.itemCount - viewPager.currentItem - 1)
    }

    /**
     * Valid only after onCreateView has created the adapter and pager.
     */
    fun getCurrentVideo(): VideoBean = videoAdapter.getVideoBeanByPosition(viewPager.currentItem)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_video_list, container, false)
        loadingView = rootView.findViewById(R.id.loading_view_v2)
        progress = rootView.findViewById(R.id.progress)
        // Animates the loading bar from 0 to 500 over 2000 ms; PlayerListener cancels it and hides
        // loadingView on STATE_READY.
        animator = ObjectAnimator.ofInt(progress, "progress", 0, 500).apply {
            duration = 2000
        }
        animator.start()

        viewPager = rootView.findViewById(R.id.view_pager)
        videoAdapter = VideoPlayerAdapter()
        viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewPager.adapter = videoAdapter
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Keeps one page on each side of the current one bound, so a neighbour's view holder
        // exists before a swipe.
        viewPager.offscreenPageLimit = 1

        smartRefresh = rootView.findViewById(R.id.smart_refresh)
        smartRefresh.setEnableLoadMore(true)
        smartRefresh.setOnLoadMoreListener(loadMoreListener)
        smartRefresh.setOnRefreshListener(refreshListener)

        // The load is started before observing; LiveData still delivers the latest value to the
        // new observer.
        viewModel.loadVideos()
        viewModel.videoLiveData().observe(viewLifecycleOwner) { videoBeans ->
            if (refreshing) {
                refreshing = false
                smartRefresh.finishRefresh()
                Toast.makeText(requireContext(), "视频加载成功", Toast.LENGTH_SHORT).show()
                if (videoBeans.isNotEmpty()) {
                    videoAdapter.setVideos(videoBeans)
                }
            } else {
                if (loadingMore) {
                    loadingMore = false
                    smartRefresh.finishLoadMore()
                }
                if (videoBeans.isNotEmpty()) {
                    videoAdapter.addVideos(videoBeans)
                }
            }
        }

        return rootView
    }


    override fun onDestroyView() {
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        smartRefresh.setOnRefreshListener(refreshListener)
        // A list that another one has replaced leaves the engine to the new list.
        if (VideoPlayerEngine.getVideoListFragment() === this) {
            VideoPlayerEngine.release()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        VideoPlayerEngine.pauseIfPlaying()
    }

    override fun onResume() {
        super.onResume()
        if (userVisible) {
            VideoPlayerEngine.resume()
        }
    }

    inner class PlayerListener : Player.EventListener {
        override fun onPlaybackStateChanged(state: Int) {

            if (state == Player.STATE_ENDED) {
                // When the engine reports pending, the ended video hands over to the next page;
                // otherwise the same video plays again.
                if (VideoPlayerEngine.isPending()) {
                    scrollToNext()
                } else {
                    VideoPlayerEngine.restartPlayback()
                }
            }

            if (state == Player.STATE_READY) {
                loadingView.visibility = View.GONE
                animator.pause()
                animator.cancel()
            }
        }
    }

    /**
     * Clears the stored answer on the item the engine marks, where -1 means none, then redraws the
     * whole list.
     */
    fun resetCurrentAnswer() {
        // Fails fast when the adapter has not been created yet
        videoAdapter
        if (VideoPlayerEngine.getWrongAnswerPosition() != -1) {
            videoAdapter.getVideoBeanByPosition(VideoPlayerEngine.getWrongAnswerPosition()).setAnswer(0)
            videoAdapter.onAnswerReset()
            videoAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Records visibility for onResume and pauses or resumes at once when a host pager changes the
     * hint.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        if (isVisibleToUser) {
            VideoPlayerEngine.resume()
        } else {
            VideoPlayerEngine.pauseIfPlaying()
        }
    }

    // Reports how long playback has run, bucketed below 5s, 5-10s and above
    private fun sendStayTimeEvent(stayTime: Long) {
        // Chooses one of three StringDecoder values by bucket, so 7200 ms takes the middle branch,
        // and sends it as a single-property event.
        var eventValue: String? = null


        if (stayTime < 5000) {
            eventValue = StringDecoder.decode("")
        } else if (
                stayTime >= 5000 && stayTime < 10000) {
            eventValue = StringDecoder.decode("")
        } else {
            eventValue = StringDecoder.decode("")
        }
        try {
            val params = JSONObject()
            params.put(StringDecoder.decode(""), eventValue)
            SensorsDataAPI.sharedInstance()
                .track(StringDecoder.decode(""), params)
        } catch (e: JSONException) {
            // A JSON failure is only logged, and no event is sent.
            e.printStackTrace()
        }
    }

}
