/*
 * Shows one fixed layout on creation and, when a running instance gets a new intent, forwards it
 * to the Sensors Analytics push tracking helper; there are no fields.
 */
package com.belvovel.server.ctsawkwar.junk.first;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belvovel.server.ctsawkwar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class FirstZeroPageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, since Android throws SuperNotCalledException when an
        // activity skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iv);
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);

    }
}
