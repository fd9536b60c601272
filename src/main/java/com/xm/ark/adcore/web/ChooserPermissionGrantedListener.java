/*
 * After the grant, starts an image pick. The chosen image returns to the activity's
 * onActivityResult under request code 10000.
 */
package com.xm.ark.adcore.web;

import android.content.Intent;

import com.xm.ark.standard.ActivityStateHelper;

/**
 * 有权限：打开相册选图
 */
public class ChooserPermissionGrantedListener implements ActivityStateHelper.PermissionGrantedCallback {
    private final CommonWebViewActivity activity;

    public ChooserPermissionGrantedListener(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 10000);
    }
}
