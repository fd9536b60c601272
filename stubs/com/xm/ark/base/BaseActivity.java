package com.xm.ark.base;

import android.app.Activity;

/** Stand-in for the ad SDK's base screen: a plain Activity. */
public class BaseActivity extends Activity {
}
