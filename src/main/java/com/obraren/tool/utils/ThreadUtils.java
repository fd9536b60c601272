/*
 * Offers three places to run work: the main thread through a main-looper Handler, one background
 * HandlerThread with its Handler, and a thread pool. All three are created on first use and kept
 * for the life of the process. NetworkClient runs its requests on the pool and delivers the
 * answers with runOnMain.
 */
package com.obraren.tool.utils;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.solvotor.shortvideo.StringDecoder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/***
 * 线程操作工具类
 */
public class ThreadUtils {

    /**
     * Made together with workerHandler under the class lock, and never stopped.
     */
    private static HandlerThread workerThread;
    private static Handler workerHandler;
    private static Handler mainHandler;
    /**
     * Volatile so that the double-checked creation in executeOnPool never gives another thread a
     * half-built pool.
     */
    private static volatile ThreadPoolExecutor threadPool;

    public static boolean isMainThread() {
        // True only on the thread that owns the main Looper; a thread without a Looper gets null,
        // which compares false.
        boolean result = Looper.getMainLooper() == Looper.myLooper();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return   result;
    }

    /**
     * 发送到Handler线程，延时执行
     */
    public static void postToWorkerDelayed(Runnable runnable, long delayMillis) {
        // The worker is a single thread, so its delayed and immediate tasks run one at a time in
        // the order they fall due.
        getWorkerHandler().postDelayed(runnable, delayMillis);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * 发送到主线程，延时执行
     */
    public static void postToMainDelayed(Runnable runnable, long delayMillis) {
        if (runnable == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return;
        }
        getMainHandler().postDelayed(runnable, delayMillis);
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public static void executeOnPool(Runnable runnable) {
        if (threadPool == null) {
            try {
                // Checked again under the lock, so two first callers still build only one pool.
                synchronized (ThreadUtils.class) {
                    if (threadPool == null) {
                        // Five core threads, up to 128, with idle extras dropped after 30 s. The
                        // LinkedBlockingQueue has no bound, so tasks beyond the five running wait
                        // in it instead of starting new threads.
                        threadPool = new ThreadPoolExecutor(5, 128, 30, TimeUnit.SECONDS,
                                new LinkedBlockingQueue<Runnable>(), new RejectedTaskHandler());
                    }
                }
            } catch (Throwable e) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                throw e;
            }
        }
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        threadPool.execute(runnable);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    private synchronized static Handler getWorkerHandler() {
        if (workerHandler == null) {
            workerThread = new HandlerThread(StringDecoder.decode(""));
            // Started before getLooper is called, because getLooper waits until the new thread's
            // Looper is ready.
            workerThread.start();
            workerHandler = new Handler(workerThread.getLooper());
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return workerHandler;
    }

    /**
     * Run specified Runnable on worker thread if current thread is main
     * thread, otherwise run on the same thread.
     *
     * @param runnable Task to run
     */
    public static void runOffMain(final Runnable runnable) {
        // Off the main thread the runnable runs inline, and the call returns only after it
        // finishes.
        if (isMainThread()) {
            getWorkerHandler().post(runnable);
        } else {
            runnable.run();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public static void removeFromMain(Runnable runnable) {
        if (runnable == null) {
            if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return;
        }
        // Drops only posts still pending on the main Handler, such as those from
        // postToMainDelayed; the worker's queue is untouched.
        getMainHandler().removeCallbacks(runnable);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    private synchronized static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return mainHandler;
    }

    /**
     * 在主线程执行：当前为主线程时立刻执行，否则发送到主线程
     */
    public static void runOnMain(final Runnable runnable) {
        if (runnable == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return;
        }
        // On the main thread the runnable runs at once, before this returns. From any other thread
        // it is queued and runs later.
        if (isMainThread()) {
            runnable.run();
        } else {
            getMainHandler().post(runnable);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
