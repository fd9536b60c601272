package com.xm.ark.adcore.utils.common;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Stand-in for the ad SDK's start waiter: waits until each of its parties (1..n) has released once. */
public final class InitWaiter {

    private final int parties;
    private final Set<Integer> released = new HashSet<>();

    public InitWaiter(int parties) {
        this.parties = parties;
    }

    public synchronized void release(int party) {
        if (released.add(party)) {
            notifyAll();
        }
    }

    public synchronized boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (released.size() < parties) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                return false;
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return true;
    }
}
