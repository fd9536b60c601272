/*
 * Carries on with a withdrawal after a Wx login authorization answers. Result code 0 hands the
 * stored client type, user, withdraw id and listeners to CoinProvider.applyWithdrawByType. Any
 * other code, or a null result, builds a VolleyError and reports it through the provider's
 * notifyError.
 */
package com.xm.ark.support.functions.coin;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.xm.ark.base.beans.wx.IWxCallback;
import com.xm.ark.base.beans.wx.WxLoginResult;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;
import com.solvotor.shortvideo.StringDecoder;

class WxLoginWithdrawCallback implements IWxCallback{
    final CoinProvider provider;
    final int clientType;
    final String userId;
    final String withdrawId;
    final CallBackListener listener;
    final CallBackErrorListener errorListener;

    WxLoginWithdrawCallback(CoinProvider provider, int clientType, String userId, String withdrawId, CallBackListener listener, CallBackErrorListener errorListener) {
        this.provider = provider;
        this.clientType = clientType;
        this.userId = userId;
        this.withdrawId = withdrawId;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /**
     * The login and raw response callbacks are left empty. Only the authorize result moves the
     * withdrawal on.
     */
    @Override
    public void loginCallback(WxUserLoginResult wxUserLoginResult) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
    }

    @Override
    public void onWxLoginAuthorizeResult(WxLoginResult wxLoginResult) {
        // Example: result code 0 applies the withdrawal, while code -2 or a null result takes the
        // error branch.
        if (wxLoginResult != null && wxLoginResult.getResultCode() == 0) {
            provider.applyWithdrawByType(clientType, userId, withdrawId, listener, errorListener);
        } else {
            VolleyError volleyError = new VolleyError(StringDecoder.decode(""));
            provider.notifyError(volleyError, errorListener);
        }
    }
}
