package com.xm.ark.base.beans.wx;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Stand-in for the ad SDK's WeChat login callback (SDK part not in this tree). */
public interface IWxCallback {
    void loginCallback(WxUserLoginResult result);

    void onResp(BaseResp resp);

    void onWxLoginAuthorizeResult(WxLoginResult result);
}
