package com.xm.ark.base.services;

import android.content.Context;

import com.xm.ark.base.beans.wx.IWxCallback;
import com.xm.ark.base.beans.wx.WxLoginResult;
import com.xm.ark.base.services.base.BaseModuleService;

/** Stand-in for the ad SDK's WeChat service: there is no WeChat app here, so authorisation always fails. */
public class WeChatServiceStandIn extends BaseModuleService implements IWeChatService {

    /** Result code of an authorisation that did not happen. */
    static final int NOT_AUTHORIZED = -1;

    @Override
    public void callWxLoginAuthorize(Context context, int type, IWxCallback callback) {
        callback.onWxLoginAuthorizeResult(new WxLoginResult(NOT_AUTHORIZED));
    }
}
