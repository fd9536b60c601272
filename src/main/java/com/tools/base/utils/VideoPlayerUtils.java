/*
 * Every call is forwarded to MediaPlayerUtils, so songs played here share the one player that
 * other callers use. stop only halts playback, and release frees the player.
 */
package com.tools.base.utils;

import android.media.MediaPlayer;

/** Plays the songs of the lyrics quiz, through the app's one audio player ({@link MediaPlayerUtils}). */
public class VideoPlayerUtils {

    public static void play(String url, MediaPlayer.OnCompletionListener onCompletion, boolean stopCurrent, boolean looping) {
        MediaPlayerUtils.play(url, onCompletion, stopCurrent, looping);
    }

    public static void stop() {
        MediaPlayerUtils.stopPlaying();
    }

    public static void release() {
        MediaPlayerUtils.releasePlayer();
    }
}
