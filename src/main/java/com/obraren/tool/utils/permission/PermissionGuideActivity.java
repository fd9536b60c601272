package com.obraren.tool.utils.permission;

import android.app.Activity;

/** The screen that guides the user to grant a permission; its holder passes it to listeners. */
public class PermissionGuideActivity extends Activity {
}
