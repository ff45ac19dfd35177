// Stand-in for XPopup's screen-size utility (imported as a_2): q = the screen height in pixels.
package com.lxj.xpopup.util;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static int q(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
