/*
 * A long press on the title shows the activity's simpleName and url in a long toast, and does so
 * only in debugMode.
 */
package com.xm.ark.adcore.web;

import android.view.View;
import android.widget.Toast;

/**
 * 调试模式下长按标题显示页面地址
 */
public class TitleLongClickListener implements View.OnLongClickListener {
    private final CommonWebViewActivity activity;

    public TitleLongClickListener(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        if (!activity.debugMode) {
            // Returning false leaves the long press unconsumed when debugging is off.
            return false;
        }
        Toast.makeText(activity, activity.simpleName + ": " + activity.url, Toast.LENGTH_LONG).show();
        return true;
    }
}
