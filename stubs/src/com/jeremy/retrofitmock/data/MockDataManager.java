// Stand-in for RetrofitMock's MockDataManager: no request is mocked, so init has nothing to load.
package com.jeremy.retrofitmock.data;

import android.content.Context;

/**
 * init ignores its context and does nothing.
 */
public final class MockDataManager {
    private MockDataManager() {
    }

    public static void init(Context context) {
    }
}
