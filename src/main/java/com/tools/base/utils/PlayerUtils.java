/*
 * Thin forwarders onto MediaPlayerUtils' single player: stopAll halts playback without freeing the
 * player, and release frees it.
 */
package com.tools.base.utils;

/** Stops and frees whatever the app's players play. */
public class PlayerUtils {

    public static void stopAll() {
        MediaPlayerUtils.stopPlaying();
    }

    public static void release() {
        MediaPlayerUtils.releasePlayer();
    }
}
