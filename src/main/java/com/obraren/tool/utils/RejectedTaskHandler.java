/*
 * ThreadUtils gives this to its pool. A rejected task runs synchronously on the thread that called
 * execute, and after shutdown it is dropped without an error.
 */
package com.obraren.tool.utils;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/** Runs a task that the pool rejects on the caller's thread, unless the pool is shut down. */
public class RejectedTaskHandler implements RejectedExecutionHandler {

    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        if (!executor.isShutdown()) {
            task.run();
        }
    }
}
