package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** Stand-in for the Sensors Analytics SDK's push auto-track hooks (not served): logged only. */
public class PushAutoTrackHelper {

    public static void onNewIntent(Activity activity, Intent intent) {
        Log.d("SensorsDataAPI", "newIntent " + activity + " " + intent);
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
        Log.d("SensorsDataAPI", "broadcast " + receiver + " " + intent);
    }
}
