/*
 * Callbacks for video playback states, coded errors and closing the page.
 */
package com.xm.ark.content.base.video;

public interface VideoExpandListener {

    void onPlay();

    void onPause();

    void onContinue();

    void onCompletion();

    void onError(int errorCode, String errorMsg);

    void onPageClose();
}
