package com.xm.ark.base.services;

import android.app.Activity;

import com.xm.ark.base.beans.ali.IAliCallback;
import com.xm.ark.base.services.base.BaseModuleService;

/** Stand-in for the ad SDK's Alipay login service: there is no Alipay app here, so login always fails. */
public class AliLoginServiceStandIn extends BaseModuleService implements IAliLoginService {

    @Override
    public void callAliLoginAuthorize(Activity activity, IAliCallback callback) {
        callback.onLoginFailure("Alipay is not available");
    }
}
