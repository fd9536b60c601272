package com.xm.ark.base.services;

import android.content.Context;

import com.xm.ark.base.beans.wx.IWXPayCallBack;
import com.xm.ark.base.beans.wx.IWxCallback;

/** Stand-in for the ad SDK's WeChat service interface (SDK part not in this tree). */
public interface IWeChatService {
    void callWxLoginAuthorize(Context context, int type, IWxCallback callback);

    void pay(Context context, String payInfo, IWXPayCallBack callBack);
}
