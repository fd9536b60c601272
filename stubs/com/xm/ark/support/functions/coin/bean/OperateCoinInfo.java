package com.xm.ark.support.functions.coin.bean;

/** Stand-in for the ad SDK's answer to a coin change: the coins actually moved. */
public class OperateCoinInfo {
    private double actualCoin;

    public double getActualCoin() {
        return actualCoin;
    }

    public void setActualCoin(double actualCoin) {
        this.actualCoin = actualCoin;
    }
}
