package com.xm.ark.base.beans.ali;

/** Stand-in for the ad SDK's Alipay login callback (SDK part not in this tree). */
public interface IAliCallback {
    void onLoginSuccessful(AliLoginResult result);

    void onLoginFailure(String errorMessage);
}
