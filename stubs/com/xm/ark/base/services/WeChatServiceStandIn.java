package com.xm.ark.base.services;

import android.content.Context;

import com.xm.ark.base.beans.wx.IWXPayCallBack;
import com.xm.ark.base.beans.wx.IWxCallback;
import com.xm.ark.base.beans.wx.WxLoginResult;
import com.xm.ark.base.services.base.BaseModuleService;

/** Stand-in for the ad SDK's WeChat service: there is no WeChat app here, so authorisation and payment always fail. */
public class WeChatServiceStandIn extends BaseModuleService implements IWeChatService {

    /** Result code of an authorisation that did not happen. */
    static final int NOT_AUTHORIZED = -1;
    /** Result code of a payment that did not happen. */
    public static final int NOT_PAID = -2;

    @Override
    public void callWxLoginAuthorize(Context context, int type, IWxCallback callback) {
        callback.onWxLoginAuthorizeResult(new WxLoginResult(NOT_AUTHORIZED));
    }

    /** Billing stand-in: no payment is ever made here, so every order stays unpaid. */
    @Override
    public void pay(Context context, String payInfo, IWXPayCallBack callBack) {
        callBack.payFail(NOT_PAID, "not paid");
    }
}
