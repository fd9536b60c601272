package com.xm.ark.statistics;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ad SDK's event reporter (its statistics server): events go to the log. */
public final class EventReporter {
    private static final String TAG = "AdEventReporter";
    private static final EventReporter INSTANCE = new EventReporter();

    private EventReporter() {
    }

    public static EventReporter getReporter(Context context) {
        return INSTANCE;
    }

    public void reportEvent(int type, String positionId, String a, String b, String message) {
        Log.i(TAG, type + " " + positionId + " " + a + " " + b + " " + message);
    }
}
