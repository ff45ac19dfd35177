/*
 * Adds system-bar insets to a navigation rail's relative padding. The top and bottom bar insets go
 * into c and e when the rail's h and i flags allow it. The start-side horizontal inset goes into
 * b. Then relativePadding.a is applied to the view, and the insets are returned unchanged.
 */
package app.navrail;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.n0_2;
import com.google.android.material.internal.o0_2;
import com.google.android.material.navigationrail.NavigationRailView;

public final class NavigationRailInsetsListener implements n0_2 {
    public final NavigationRailView railView;

    public NavigationRailInsetsListener(NavigationRailView railView) {
        this.railView = railView;
    }

    @Override
    public final WindowInsetsCompat b(
            View view,
            WindowInsetsCompat insets,
            o0_2 relativePadding) {
        Boolean padTop = railView.h;
        // A non-null h decides on its own; a null h falls back to the rail's fitsSystemWindows
        // setting, and i works the same way below.
        if (padTop != null
                ? padTop.booleanValue()
                : ViewCompat.getFitsSystemWindows(railView)) {
            relativePadding.c += insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        }

        Boolean padBottom = railView.i;
        if (padBottom != null
                ? padBottom.booleanValue()
                : ViewCompat.getFitsSystemWindows(railView)) {
            relativePadding.e += insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
        }


        boolean isRtl = ViewCompat.getLayoutDirection(view)
                == ViewCompat.LAYOUT_DIRECTION_RTL;
        int insetLeft = insets.getSystemWindowInsetLeft();
        int insetRight = insets.getSystemWindowInsetRight();
        // The start side follows layout direction: in RTL with a left inset of 0 and a right inset
        // of 48, b grows by 48.
        relativePadding.b += isRtl ? insetRight : insetLeft;
        relativePadding.a(view);
        return insets;
    }
}
