// Stand-in for ChipsLayoutManager: chips laid out in rows that wrap, done by flexbox's FlexboxLayoutManager.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * Unlike the library's builder, this one takes no options, so every instance wraps its rows the
 * same way.
 */
public class ChipsLayoutManager extends FlexboxLayoutManager {
    private ChipsLayoutManager(Context context) {
        super(context, FlexDirection.ROW, FlexWrap.WRAP);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public ChipsLayoutManager build() {
            return new ChipsLayoutManager(context);
        }
    }
}
