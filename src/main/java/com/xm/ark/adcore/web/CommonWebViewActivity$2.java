package com.xm.ark.adcore.web;

import android.view.View;

/**
 * 菜单按钮：刷新页面
 */
public class CommonWebViewActivity$2 implements View.OnClickListener {
    private final CommonWebViewActivity activity;

    public CommonWebViewActivity$2(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reloadWebPage();
    }
}
