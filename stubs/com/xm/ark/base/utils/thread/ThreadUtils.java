package com.xm.ark.base.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the ad SDK's thread helper: one global worker thread, and the main thread by the app's {@link com.obraren.tool.utils.ThreadUtils}. */
public final class ThreadUtils {

    private static final ExecutorService GLOBAL_WORKER = Executors.newSingleThreadExecutor();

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
        if (runNowOnUI) {
            com.obraren.tool.utils.ThreadUtils.runOnMain(runnable);
        } else {
            com.obraren.tool.utils.ThreadUtils.postToMainDelayed(runnable, 0);
        }
    }

    public static void runInUIThreadDelayed(Runnable runnable, long delayMillis) {
        com.obraren.tool.utils.ThreadUtils.postToMainDelayed(runnable, delayMillis);
    }
}
