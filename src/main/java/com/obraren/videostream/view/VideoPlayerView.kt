/*
 * Inflates a player layout into a FrameLayout and shows one ExoPlayer's video under a pause icon
 * and a thumbnail overlay. Setting videoBean loads sourceUrlSmall into the thumbnail with Glide
 * and shows it. Setting player moves one shared listener onto the new player and binds it to the
 * PlayerView. That listener then drives the overlays: it hides the pause icon while playing or
 * loading, hides the thumbnail only in STATE_READY, picks fit mode for videos that are not taller
 * than wide, and logs errors by type. Every constructor runs initView, which assigns the lateinit
 * views that both property setters use.
 */
package com.obraren.videostream.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoSize
import com.obraren.videostream.R
import com.obraren.videostream.bean.VideoBean

class VideoPlayerView : FrameLayout {

    /**
     * With no attrs, initView gives the inflated root MATCH_PARENT in both directions.
     */
    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(
            context: Context,
            attrs: AttributeSet?
    ) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private lateinit var playerView: PlayerView
    private lateinit var ivPause: ImageView
    private lateinit var ivThumbnail: ImageView

    companion object {
        const val defaultState = 0
    }

    var videoBean: VideoBean? = null
        set(value) {
            field = value
            // A null bean only clears the field and leaves the last thumbnail image and visibility
            // as they were.
            value?.apply {
                Glide.with(context)
                    .load(sourceUrlSmall)
                    .into(ivThumbnail)
                // The thumbnail stays shown until the listener sees STATE_READY.
                ivThumbnail.visibility = VISIBLE
            }
        }
    /**
     * Assigning a player moves the listener from the previous player onto it before attaching it to
     * playerView, so icon and thumbnail follow that player's events only.
     */
    var player: ExoPlayer? = null
        set(value) {
            field?.removeListener(playerListener)
            field = value
            field?.addListener(playerListener)
            playerView.setPlayer(field)
        }

    private val playerListener = object : Player.Listener {

        // The icon shows in every state that is not playing, for example when paused, buffering or
        // ended.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                ivPause.visibility = GONE
            } else {
                ivPause.visibility = VISIBLE
            }
        }

        // This only hides the icon: when loading stops it stays hidden until isPlaying next
        // changes.
        override fun onIsLoadingChanged(enabled: Boolean) {
            if (enabled) {
                ivPause.visibility = GONE
            }
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            // Switches to fit only when the height is not greater than the width; otherwise
            // the layout's resize mode is kept.
            if (videoSize.height <= videoSize.width) {
                // For example 1920×1080 or 1080×1080 switch to fit, while 1080×1920 keeps the mode
                // set before, including a fit left by an earlier landscape video.
                playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            when (error.type) {
                ExoPlaybackException.TYPE_SOURCE -> {
                    Log.e("VideoPlayerView", "onSourceError ==> ${error.message}")
                }
                ExoPlaybackException.TYPE_RENDERER -> {
                    // rendererException is read only in this branch, the one type for which
                    // ExoPlayer provides it.
                    Log.e("VideoPlayerView", "onRendererError ==> ${error.message} ==> ${error.rendererException}")
                }
                ExoPlaybackException.TYPE_UNEXPECTED -> {
                    Log.e("VideoPlayerView", "onUnexpectedError ==> ${error.message}")
                }
                ExoPlaybackException.TYPE_REMOTE -> {
                    Log.e("VideoPlayerView", "onRemoteError ==> ${error.message}")
                }
            }
        }

        // Any state other than ready, such as buffering after a seek, brings the thumbnail back
        // over the video.
        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_READY){
                ivThumbnail.visibility = GONE
            }else{
                ivThumbnail.visibility = VISIBLE
            }
        }
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // A null parent means the XML root's own layout params are dropped, so they are set just
        // below.
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_video_player, null)
        attrs?.apply {
            // Builds FrameLayout params from this view's own XML attributes, so the root takes
            // this view's layout_width and layout_height.
            rootView.layoutParams = generateLayoutParams(attrs)
        } ?: run {
            rootView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        addView(rootView)
        playerView = rootView.findViewById(R.id.player_view)
        ivPause = rootView.findViewById(R.id.iv_pause)
        ivThumbnail = rootView.findViewById(R.id.iv_thumbnail)
        // The click listener is set on this whole FrameLayout and is one shared instance.
        setOnClickListener(PlayerClickListener.instance)
    }


}
