package com.xm.ark.base.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the ad SDK's shared thread pool. */
public final class CommonCachedExecutors {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private CommonCachedExecutors() {
    }

    public static ExecutorService getInstance() {
        return POOL;
    }

    public static void runInThread(Runnable runnable) {
        POOL.execute(runnable);
    }
}
