/*
 * Shows the fixed layout R.layout.filler_four when created and passes each intent delivered to the
 * running instance on to the Sensors Data push tracking helper.
 */
package com.belvovel.server.ctsawkwar.junk.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belvovel.server.ctsawkwar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class FillerFourActivity extends Activity
{
    /**
     * super.onCreate must run first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The content view is set only once, here, and is not rebuilt when a new intent arrives.
        setContentView(R.layout.filler_four);
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after super.onNewIntent, and nothing here calls setIntent, so getIntent() still
        // returns the launching intent.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
