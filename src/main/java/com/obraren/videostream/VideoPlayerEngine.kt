/*
 * Keeps one video list fragment and one ExoPlayer for the whole process, and streams each video
 * through an on-disk cache with least-recently-used eviction. showVideoList resets all state with
 * release() and shows a new VideoListFragment. That fragment then calls playVideo for each item it
 * shows. playVideo picks a listener event from the index and the direction, then swaps the old
 * player for a new one. The playback controls act on the current player and tell the listener, and
 * the paused flag stops resume() after the user pauses.
 */
package com.obraren.videostream

import android.content.Context

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.obraren.videostream.bean.VideoBean
import com.obraren.videostream.view.VideoListFragment

import java.io.File

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import unnamed.TogglePlaybackHook

object VideoPlayerEngine {

    /**
     * Index of the furthest video reached. playVideo moves it forward, setIndex sets it directly,
     * and resetIndex or release set it back to 0.
     */
    private var currentIndex: Int = 0
    private var videoListFragment: VideoListFragment? = null
    private var listener: VideoListListener? = null
    /**
     * Pairs the list index with its player, so at most one player is held at a time.
     */
    private var currentPlayer: Pair<Int, SimpleExoPlayer>? = null
    private var adCode: String? = null
    /**
     * Set when the user pauses through togglePlayback or setPaused. While it is true, resume()
     * does nothing; pauseIfPlaying and release clear it.
     */
    private var paused = false
    /**
     * Only cleared, in showVideoList; isPending reads it.
     */
    private var pending = false
    private var firstPlay = true

    /**
     * Built once, on first read, from whichever fragment is set then. The cache lives in
     * cacheDir/media and is capped at 512 × 1024 × 1024 = 536,870,912 bytes, with the oldest-used
     * data removed first.
     */
    private val cacheDataSourceFactory by lazy {
        getVideoListFragment()?.run {
            SimpleCache(
                File(requireContext().cacheDir, "media"),
                LeastRecentlyUsedCacheEvictor(512L * 1024 * 1024),
                ExoDatabaseProvider(requireContext())
            ).let { cache: SimpleCache ->
                val dataSourceFactory = DefaultHttpDataSource.Factory()
                // Reads are served from the cache first; misses go to plain HTTP and are written
                // into the cache.
                CacheDataSource.Factory().also {
                    it.setCache(cache)
                    it.setUpstreamDataSourceFactory(dataSourceFactory)
                }
            }
        }
    }

    /**
     * 视频列表监听
     */
    interface VideoListListener {
        /**
         * 播放位置变化
         */
        fun onPositionChanged(position: Int)

        /**
         * 视频被播放
         */
        fun onVideoStarted(video: VideoBean)

        /**
         * 视频到达下一个
         */
        fun onVideoReached(video: VideoBean)

        /**
         * 视频切换
         */
        fun onVideoChanged(video: VideoBean)

        /**
         * 继续播放
         */
        fun onRestart()

        /**
         * 暂停
         */
        fun onPause()
    }

    /**
     * 设置监听
     */
    @JvmStatic
    fun setVideoListListener(videoListListener: VideoListListener) {
        this.listener = videoListListener
    }

    /**
     * 设置答错题目的视频位置（-1：没有）
     */
    fun setWrongAnswerPosition(position: Int) {
        wrongAnswerPosition = position

    }

    fun resume() {
        // Comparing with == false also skips the case where there is no player. Playback only
        // restarts if the user did not pause it.
        if (currentPlayer?.second?.isPlaying() == false && !paused) {
            listener?.onVideoStarted(videoListFragment?.getCurrentVideo()!!)
            currentPlayer?.second?.setPlayWhenReady(true)
        }
    }

    /**
     * 当前位置内容被更换
     */
    fun onItemChanged(position: Int) {
        listener?.onPositionChanged(position)
    }

    /**
     * 滚动到下一个视频
     */
    fun scrollToNextVideo() {
        videoListFragment?.scrollToNext()
    }

    /**
     * 重设当前下标
     */
    @JvmStatic
    fun resetIndex() {
        currentIndex = 0
    }

    /**
     * 切换播放状态
     */
    @JvmStatic
    fun togglePlayback() {
        // The hook runs first, even when no player exists.
        TogglePlaybackHook.onToggle()
        currentPlayer?.second?.let { player ->
            if (player.isPlaying()) {
                listener?.onPause()
                // Marks the pause as a user pause, so a later resume() will not start playback
                // again.
                setPaused(true)
                player.setPlayWhenReady(false)
            } else {
                listener?.onVideoStarted(videoListFragment?.getCurrentVideo()!!)
                player.setPlayWhenReady(true)
            }
        }
    }

    fun getLayoutType(): Int {
        return 1
    }

    /**
     * 列表可见时
     */
    fun setListVisible(sound: Boolean) {
        // Passes the sound flag straight to the fragment's adapter refresh.
        videoListFragment?.refreshAdapter(sound)

    }

    private var wrongAnswerPosition = 0
    fun getWrongAnswerPosition(): Int {
        return wrongAnswerPosition
    }

    /**
     * 尝试暂停播放
     */
    fun pauseIfPlaying() {
        // Unlike togglePlayback, this clears paused, so a later resume() can restart playback.
        if (currentPlayer?.second?.isPlaying() == true) {
            paused = false
            listener?.onPause()
            currentPlayer?.second?.setPlayWhenReady(false)
        }
    }

    /**
     * 播放指定位置的视频
     */
    fun playVideo(
        context: Context,
        index: Int,
        videoUri: String,
        playAction: (SimpleExoPlayer?) -> Unit,
        isForward: Boolean
    ) {
        // The start event for index 0 fires once per list: release() sets firstPlay back to true.
        if (index == 0 && firstPlay) {
            currentIndex = index
            listener?.onVideoStarted(videoListFragment?.getCurrentVideo()!!)
            firstPlay = false
        } else if (isForward) {
            listener?.onVideoReached(videoListFragment?.getCurrentVideo()!!)
            currentIndex++
        } else if (currentIndex < index) {
            currentIndex = index
            listener?.onVideoReached(videoListFragment?.getCurrentVideo()!!)
        } else if (currentIndex >= index) {
            listener?.onVideoChanged(videoListFragment?.getCurrentVideo()!!)
        }
        // The old player is stopped and released before a new one is built, so two players never
        // run at once.
        releasePlayer()
        val player = SimpleExoPlayer.Builder(context).build()
        val mediaItem =
            MediaItem.Builder().setUri(videoUri)
                .build()
        // A media source is attached, and currentPlayer replaced, only when the cache factory
        // exists.
        cacheDataSourceFactory?.let { cacheDataSourceFactory ->
            val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory, DefaultExtractorsFactory())
                .createMediaSource(mediaItem)
            player.setMediaSource(mediaSource)
            player.setRepeatMode(Player.REPEAT_MODE_OFF)
            player.prepare()
            currentPlayer = Pair(index, player)
        }

        // The caller gets the new player before playWhenReady is set.
        playAction.invoke(currentPlayer?.second)
        currentPlayer?.second?.setPlayWhenReady(true)
        // Seeking to position 0 of the current window makes every video start from its beginning.
        currentPlayer?.second?.seekTo(currentPlayer?.second!!.getCurrentWindowIndex(), 0)
    }

    fun isPending(): Boolean {
        return pending
    }

    fun setPaused(value: Boolean) {
        paused = value

    }

    /**
     * 开始显示Item
     */
    fun bindItem(position: Int, viewHolder: RecyclerView.ViewHolder) {
        videoListFragment?.playVideoAt(position, viewHolder)

    }

    /**
     * 展示短视频列表
     */
    @JvmStatic
    @JvmOverloads
    fun showVideoList(
        fragmentManager: FragmentManager,
        @IdRes container: Int,
        adCode: String
    ) {
        // A destroyed manager cannot commit, so the method returns before changing any state.
        if (fragmentManager.isDestroyed) {
            return
        }
        pending = false
        // The list being replaced leaves no player behind.
        release()
        // Qualified with the object name because the parameter has the same name as the property.
        VideoPlayerEngine.adCode = adCode
        // The fragment reference is stored at once. commitAllowingStateLoss lets the replace run
        // even after state has been saved.
        videoListFragment = VideoListFragment().also {
            fragmentManager.beginTransaction()
                .replace(container, it)
                .commitAllowingStateLoss()
        }
    }

    @JvmStatic
    fun stopList() {
        videoListFragment?.resetCurrentAnswer()
    }

    fun restartPlayback() {
        listener?.onRestart()
        // Only seeks back to the start; it leaves playWhenReady as it is.
        currentPlayer?.second?.let {
            it.seekTo(it.getCurrentWindowIndex(), 0)
        }
    }

    /**
     * Leaves currentPlayer pointing at the released player; playVideo assigns the new one right
     * after.
     */
    private fun releasePlayer() {
        currentPlayer?.run {
            second.setPlayWhenReady(false)
            second.release()

        }
    }

    /**
     * Resets all per-list state, but keeps adCode and the listener.
     */
    fun release() {
        resetIndex()
        currentPlayer?.second?.release()
        currentPlayer = null
        firstPlay = true
        paused = false
        videoListFragment = null
    }

    @JvmStatic
    fun play() {
        // Does not check the paused flag, unlike resume().
        currentPlayer?.second?.setPlayWhenReady(true)
    }

    fun getVideoListFragment(): VideoListFragment? {
        return videoListFragment
    }

    @JvmStatic
    fun setVisibleToUser(isVisibleToUser: Boolean) {
        videoListFragment?.setUserVisibleHint(isVisibleToUser)
    }

    @JvmStatic
    fun getAdCode(): String? {
        return adCode
    }

    @JvmStatic
    fun setIndex(nextIndex: Int) {
        // Overrides the index without firing any listener event.
        currentIndex = nextIndex
    }
}
