/*
 * Estimates the keyboard height on every global layout as the root view's height minus the bottom
 * of the visible window frame. The value is stored on the controller only when it changes, and a
 * change triggers onImeHeightChanged only when the controller has an insetsHelper.
 */
package insets;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsetsController;

import com.google.android.material.internal.o0_2;

public final class ImeHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ImeInsetsController controller;
    public final View rootView;

    public ImeHeightListener(
            ImeInsetsController insetsStateChangeObserver,
            View view) {
        this.controller = insetsStateChangeObserver;
        this.rootView = view;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.rootView;
        view.getWindowVisibleDisplayFrame(rect);
        int height = view.getHeight();
        WindowInsetsController insetsController = null;
        if (Build.VERSION.SDK_INT >= 30) {
            insetsController = ImeInsetsController.getDecorView().getWindowInsetsController();
        }
        // On API 30+, with a controller present and bit 16 of its bar behaviour clear, the bottom
        // is forced to the full height so the result is 0.
        if (!(Build.VERSION.SDK_INT < 30 || insetsController == null || (insetsController.getSystemBarsBehavior() & 16) != 0)) {
            rect.bottom = height;
        }
        // Example: a height of 2000 with a frame bottom of 1200 gives 800; with no keyboard the
        // bottom is 2000 and the result is 0.
        height -= rect.bottom;
        // Repeated layouts at the same height do nothing. Without insetsHelper the height is still
        // recorded but no notification is sent.
        if (height != this.controller.imeHeight) {
            this.controller.imeHeight = height;
            o0_2 insetsHelper = this.controller.insetsHelper;
            if (insetsHelper != null) {
                this.controller.onImeHeightChanged(insetsHelper);
            }
        }
    }
}
