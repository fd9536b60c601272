package com.xm.ark.base.services;

import android.app.Activity;

import com.xm.ark.base.beans.ali.IAliCallback;

/** Stand-in for the ad SDK's Alipay login interface (SDK part not in this tree). */
public interface IAliLoginService {
    void callAliLoginAuthorize(Activity activity, IAliCallback callback);
}
