/*
 * A Runnable that closes the ad page later. It keeps the callback it was built with, and when run
 * it finishes the activity that callback references.
 */
package com.quavafen.web.handle.ecpm;

import com.solvotor.shortvideo.StringDecoder;

/**
 * <p>
 * 延迟关闭广告页
 * </p>
 */
public final class AdActivityFinishTask implements Runnable {
    public final EcpmAdActivity.EcpmAdActivityCallback callback;

    @Override
    public final void run() {

        callback.activity.finish();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    public AdActivityFinishTask(EcpmAdActivity.EcpmAdActivityCallback callback) {
        this.callback = callback;
    }
}
