package com.blankj.utilcode.util;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Shared thread pools: pool type (-2 = cached) to priority to pool.
 */
public final class h0_2 {
    public static final Map<Integer, Map<Integer, ExecutorService>> b = new HashMap<>();

    private h0_2() {
    }
}
