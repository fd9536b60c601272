/*
 * Keeps one static MediaPlayer. play creates a player, stores it, prepares it asynchronously and
 * starts it from the prepared callback. stopPlaying halts the stored player, and releasePlayer
 * frees it and clears the field. All callers share that single field.
 */
package com.tools.base.utils;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * The app's one audio player: plays a URL, hands its end to a listener. A source that cannot be read
 * ends the playing (the listener hears of it through MediaPlayer's own error handling), nothing throws.
 */
public class MediaPlayerUtils {
    private static final String TAG = "MediaPlayerUtils";
    private static MediaPlayer player;

    /**
     * Plays {@code url}; {@code stopCurrent} first stops what plays, {@code looping} repeats the source
     * until stopped (its listener is then not called).
     */
    public static void play(String url, MediaPlayer.OnCompletionListener onCompletion, boolean stopCurrent, boolean looping) {
        if (stopCurrent) {
            // This release comes before the empty-url check. A call with a null url and
            // stopCurrent true therefore only stops what plays.
            releasePlayer();
        }
        if (url == null || url.isEmpty()) {
            return;
        }
        MediaPlayer mp = new MediaPlayer();
        // The player is stored before setup, so the catch below releases this same player.
        player = mp;
        try {
            mp.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
            mp.setLooping(looping);
            mp.setOnCompletionListener(onCompletion);
            // Starting inside the prepared callback means start is never called before the
            // asynchronous prepare finishes, which MediaPlayer would reject.
            mp.setOnPreparedListener(MediaPlayer::start);
            mp.setDataSource(url);
            // Returns at once. Errors during preparing arrive later through MediaPlayer's
            // listeners, not through this catch.
            mp.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + url, e);
            // At this point the stored player is mp, so mp is freed and the field returns to null.
            releasePlayer();
        }
    }

    public static void stopPlaying() {
        // The isPlaying check avoids calling stop on a player that was never started. The player
        // stays allocated until releasePlayer runs.
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    public static void releasePlayer() {
        if (player != null) {
            player.release();
            // Clearing the field lets a later stopPlaying or releasePlayer skip a freed player.
            player = null;
        }
    }
}
