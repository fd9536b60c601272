package com.xm.ark.support.functions.coin.bean;

/** Stand-in for the ad SDK's coin rule of one action (SDK part not in this tree). */
public class CoinConfig {
}
