/*
 * Shows a fixed layout at creation and forwards each new intent that reaches a running instance to
 * the Sensors Analytics push tracking helper, keeping no state of its own.
 */
package com.belvovel.server.ctsawkwar.junk.second;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belvovel.server.ctsawkwar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class SecondOnePageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires this super call, or starting the activity fails with a
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iy);
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);

    }
}
