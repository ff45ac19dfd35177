/*
 * Factory for the shared cached executor.
 */
package com.blankj.utilcode.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Makes the cached pool: threads are created on demand and end after 60 s idle.
 */
public final class CachedPool {
    private CachedPool() {
    }

    public static ExecutorService create() {
        // No core threads and a SynchronousQueue mean no task waits in a queue: each submit goes
        // to an idle thread or starts a new one.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>(), runnable -> {
            Thread thread = new Thread(runnable, "util-cached");
            // Daemon threads don't keep the JVM alive.
            thread.setDaemon(true);
            return thread;
        });
    }
}
