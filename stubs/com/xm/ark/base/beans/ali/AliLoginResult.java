package com.xm.ark.base.beans.ali;

/** Stand-in for the ad SDK's Alipay login result (SDK part not in this tree). */
public class AliLoginResult {
}
