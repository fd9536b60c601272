package com.xm.ark.adcore.web;

import android.view.View;

/**
 * 错误页的刷新按钮：重新加载
 */
public class CommonWebViewActivity$3 implements View.OnClickListener {
    private final CommonWebViewActivity activity;

    public CommonWebViewActivity$3(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reloadWebPage();
    }
}
