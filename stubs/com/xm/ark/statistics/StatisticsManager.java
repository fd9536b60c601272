package com.xm.ark.statistics;

import android.content.Context;

/** Stand-in for the ad SDK's statistics uploader (its server is not available): nothing is uploaded. */
public final class StatisticsManager {

    private static StatisticsManager instance;

    public static synchronized StatisticsManager getInstance(Context context) {
        if (instance == null) {
            instance = new StatisticsManager();
        }
        return instance;
    }

    public void init() {
    }
}
