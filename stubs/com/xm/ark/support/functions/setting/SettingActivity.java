package com.xm.ark.support.functions.setting;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for the ad SDK's settings screen (not rebuilt): a title and a back button. */
public class SettingActivity extends Activity {
    public static final String EXTRA_SETTING = "setting";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button back = new Button(this);
        back.setText("Back");
        back.setOnClickListener(v -> finish());
        root.addView(back);
        TextView title = new TextView(this);
        title.setText("Settings");
        title.setTextSize(20);
        root.addView(title);
        setContentView(root);
    }
}
