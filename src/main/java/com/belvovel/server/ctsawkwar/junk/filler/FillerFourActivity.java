package com.belvovel.server.ctsawkwar.junk.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class FillerFourActivity extends Activity
{
    /**
     * super.onCreate must run first; the layout is given as a literal id, so it does not follow
     * resource renumbering.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // layout resource id
        setContentView(2131558738);
    }

    /**
     * The helper gets the new intent; getIntent() keeps the launching one, as setIntent is never
     * called.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
