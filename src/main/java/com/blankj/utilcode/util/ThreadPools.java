/*
 * Static storage only: the map starts empty and callers put and get pools themselves; the class
 * can't be instantiated.
 */
package com.blankj.utilcode.util;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Shared thread pools: pool type (-2 = cached) to priority to pool.
 */
public final class ThreadPools {
    public static final Map<Integer, Map<Integer, ExecutorService>> pools = new HashMap<>();

    private ThreadPools() {
    }
}
