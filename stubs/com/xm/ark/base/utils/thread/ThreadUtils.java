package com.xm.ark.base.utils.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the ad SDK's thread helper: one global worker thread and the main thread. */
public final class ThreadUtils {

    private static final ExecutorService GLOBAL_WORKER = Executors.newSingleThreadExecutor();
    private static Handler mainHandler;

    private ThreadUtils() {
    }

    public static void runInGlobalWorkThread(Runnable runnable) {
        GLOBAL_WORKER.execute(runnable);
    }

    public static void runInUIThread(Runnable runnable) {
        runInUIThread(runnable, true);
    }

    /** Runs at once when on the main thread and {@code runNowOnUI}, else posts to the main thread. */
    public static void runInUIThread(Runnable runnable, boolean runNowOnUI) {
        if (runNowOnUI && Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        runInUIThreadDelayed(runnable, 0);
    }

    public static void runInUIThreadDelayed(Runnable runnable, long delayMillis) {
        synchronized (ThreadUtils.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.postDelayed(runnable, delayMillis);
    }
}
