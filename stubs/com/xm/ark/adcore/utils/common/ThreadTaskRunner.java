package com.xm.ark.adcore.utils.common;

import com.xm.ark.base.utils.thread.ThreadUtils;

/** Stand-in for the ad SDK's task runner: runs a task on the SDK's worker thread. */
public class ThreadTaskRunner {
    public static void execute(Runnable task) {
        ThreadUtils.runInGlobalWorkThread(task);
    }
}
