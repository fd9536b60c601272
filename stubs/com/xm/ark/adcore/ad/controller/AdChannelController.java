package com.xm.ark.adcore.ad.controller;

import android.content.Context;

/** Stand-in for the ad SDK's channel controller: it keeps the activity channel that ad requests carry. */
public final class AdChannelController {

    private static AdChannelController instance;
    private String activityChannel;

    private AdChannelController() {
    }

    public static synchronized AdChannelController getInstance(Context context) {
        if (instance == null) {
            instance = new AdChannelController();
        }
        return instance;
    }

    public void setActivityChannel(String channel) {
        activityChannel = channel;
    }
}
