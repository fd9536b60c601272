/*
 * Callback contract for an ad's load and show steps. Implementers must define every method, and a
 * load failure carries a message string.
 */
package com.xm.ark.adcore.core;

/**
 * An {@link AdWorker}'s listener: the steps of loading and showing its ad.
 */
public interface IAdListener {

    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdShowed();

    void onAdShowFailed();

    void onAdClicked();

    void onAdClosed();

    void onVideoFinish();
}
