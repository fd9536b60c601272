/*
 * Single shared click listener that toggles playback on VideoPlayerEngine and then passes the
 * clicked view to SensorsDataAutoTrackHelper for click tracking.
 */
package com.obraren.videostream.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.videostream.VideoPlayerEngine;

public final class PlayerClickListener implements View.OnClickListener {
    public static final PlayerClickListener instance = new PlayerClickListener();

    @Override
    public final void onClick(View view) {
        // Toggles playback first and then records the click; the view is passed only to tracking.
        VideoPlayerEngine.togglePlayback();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Private so that instance is the only object of this class.
     */
    private PlayerClickListener() {
    }

}
