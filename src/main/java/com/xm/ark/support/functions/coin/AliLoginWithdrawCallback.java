/*
 * Carries on with a withdrawal after an Ali login answers. The fields hold the client type, user,
 * withdraw id and both listeners until the login result comes back. Success hands them all to
 * CoinProvider.applyWithdrawByType. Failure wraps the message in a VolleyError and passes it to
 * the provider's notifyError with the same error listener.
 */
package com.xm.ark.support.functions.coin;

import com.android.volley.VolleyError;
import com.xm.ark.base.beans.ali.AliLoginResult;
import com.xm.ark.base.beans.ali.IAliCallback;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;

import unnamed.StringUtils;

class AliLoginWithdrawCallback implements IAliCallback{
    final CoinProvider provider;
    final int clientType;
    final String userId;
    final String withdrawId;
    final CallBackListener listener;
    final CallBackErrorListener errorListener;

    AliLoginWithdrawCallback(CoinProvider provider, int clientType, String userId, String withdrawId, CallBackListener listener, CallBackErrorListener errorListener) {
        this.provider = provider;
        this.clientType = clientType;
        this.userId = userId;
        this.withdrawId = withdrawId;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void onLoginFailure(String errorMessage) {
        // The error text is built by StringUtils.appendDecodedAndGet from the login's
        // errorMessage, starting from an empty prefix and a new builder.
        VolleyError volleyError = new VolleyError(StringUtils.appendDecodedAndGet("", new StringBuilder(), errorMessage));
        provider.notifyError(volleyError, errorListener);
    }

    @Override
    public void onLoginSuccessful(AliLoginResult aliLoginResult) {
        // The withdrawal is applied only after this success, with exactly the arguments captured
        // at construction.
        provider.applyWithdrawByType(clientType, userId, withdrawId, listener, errorListener);
    }
}
