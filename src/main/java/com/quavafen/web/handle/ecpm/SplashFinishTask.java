/*
 * A Runnable that closes the splash page after a delay. onAdShowFailed schedules it with 1500 ms,
 * and run finishes the activity held by the listener it was built with.
 */
package com.quavafen.web.handle.ecpm;

import android.os.Build;

import com.solvotor.shortvideo.StringDecoder;

/**
 * <p>
 * 延迟关闭开屏页
 * </p>
 */
public final class SplashFinishTask implements Runnable {
    public final EcpmSplashAdListener listener;

    @Override
    public final void run() {
        this.listener.activity.finish();
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    public SplashFinishTask(EcpmSplashAdListener listener) {
        this.listener = listener;
    }
}
