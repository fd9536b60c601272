/*
 * Shows one fixed layout at creation and hands any new intent reaching a running instance to the
 * Sensors Analytics push tracking helper; the class keeps no state.
 */
package com.belvovel.server.ctsawkwar.junk.third;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belvovel.server.ctsawkwar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ThirdFourPageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires this call, and an activity that skips it fails to start with a
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j6);
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);

    }
}
