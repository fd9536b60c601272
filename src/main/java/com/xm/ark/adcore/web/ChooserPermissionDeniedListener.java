/*
 * Holds the web activity and, on denial, only calls its clearFileCallbacks, which gives the
 * waiting page its answer.
 */
package com.xm.ark.adcore.web;

import com.xm.ark.standard.ActivityStateHelper;

/**
 * 没有权限：告诉网页没有选到文件
 */
public class ChooserPermissionDeniedListener implements ActivityStateHelper.PermissionDeniedCallback {
    private final CommonWebViewActivity activity;

    public ChooserPermissionDeniedListener(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied() {
        activity.clearFileCallbacks();
    }
}
