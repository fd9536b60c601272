/*
 * A broadcast receiver for the video main page that hands each received broadcast to the Sensors
 * Data push auto-tracking helper. Its static block fixes DEFAULT_RESULT at 0.
 */
package com.quavafen.web.handle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.solvotor.shortvideo.StringDecoder;

/**
 * <p>
 * Description : 视频主页面 本地广播
 * </p>
 */
public class VideoMainLocalReceive extends BroadcastReceiver {

    public static final int DEFAULT_RESULT;

    static {
        DEFAULT_RESULT = 0;
        StringDecoder.decode("");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        for (int i = 0; i < 10; i++) {}
    }
}
