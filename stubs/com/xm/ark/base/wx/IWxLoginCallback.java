package com.xm.ark.base.wx;

/** Stand-in for the ad SDK's WeChat login hook (SDK part not in the first commit). */
public interface IWxLoginCallback {
}
