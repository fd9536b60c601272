package com.xm.ark.adcore.ad.listener;

import com.xm.ark.adcore.core.IAdListener;

/** Stand-in for the ad SDK's listener adapter: every step does nothing unless overridden. */
public class AdLoadListener implements IAdListener {

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String msg) {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdShowFailed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onVideoFinish() {
    }
}
