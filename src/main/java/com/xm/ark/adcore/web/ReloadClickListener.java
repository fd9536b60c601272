/*
 * One click listener shared by the menu and error-page buttons. Every click calls the activity's
 * reloadWebPage again.
 */
package com.xm.ark.adcore.web;

import android.view.View;

/**
 * 菜单按钮与错误页的刷新按钮：重新加载
 */
public class ReloadClickListener implements View.OnClickListener {
    private final CommonWebViewActivity activity;

    public ReloadClickListener(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reloadWebPage();
    }
}
