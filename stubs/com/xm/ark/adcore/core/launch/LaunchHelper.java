package com.xm.ark.adcore.core.launch;

import android.content.Context;
import android.util.Log;

import com.obraren.tool.web.WebModuleLauncher;

/** Stand-in for the ad SDK's page launcher: hands the launch protocol to the app's protocol chain. */
public class LaunchHelper {

    public static void launch(Context context, String protocol) {
        if (!new WebModuleLauncher().launch(context, protocol)) {
            Log.w("LaunchHelper", "no handler takes " + protocol);
        }
    }
}
