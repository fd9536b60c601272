package com.xm.ark.base.wx;

/** Stand-in for the ad SDK's WeChat login hook (SDK part not in this tree). */
public interface IWxLoginCallback {
}
