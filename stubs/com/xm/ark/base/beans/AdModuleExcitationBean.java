package com.xm.ark.base.beans;

/** Stand-in for the ad SDK's daily-reward bean that pages hand to the reward views. */
public class AdModuleExcitationBean {
    private int coin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
