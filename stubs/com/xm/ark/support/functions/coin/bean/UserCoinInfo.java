package com.xm.ark.support.functions.coin.bean;

/** Stand-in for the ad SDK's coin account of a user (SDK part not in this tree). */
public class UserCoinInfo {
}
