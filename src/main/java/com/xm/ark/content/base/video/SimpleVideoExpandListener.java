/*
 * Supplies a stateless VideoExpandListener whose playback callbacks (play, pause, continue,
 * completion, error and page close) have no effect of their own. A subclass overrides only the
 * ones it needs.
 */
package com.xm.ark.content.base.video;

import com.solvotor.shortvideo.StringDecoder;

public class SimpleVideoExpandListener implements VideoExpandListener {

    @Override
    public void onPlay() {
        for (int i = 0; i < 10; i = i+1) {}
    }

    @Override
    public void onPause() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void onContinue() {
        if (67108864L>System.currentTimeMillis()){
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void onCompletion() {
        if (67108864L>System.currentTimeMillis()){
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        for (int i = 0; i < 10; i = i+1) {}
    }

    @Override
    public void onPageClose() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
