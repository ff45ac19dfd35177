/*
 * Follows window-insets animations for one ImeInsetsController. The controller's animating flag is
 * set in onPrepare and cleared in onEnd. On every progress frame the current insets go to
 * applyInsets, together with a new o0_2 built from the stored listener.
 */
package insets;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.o0_2;

import java.util.List;
import java.util.Objects;

public final class ImeAnimationCallback extends WindowInsetsAnimationCompat.Callback {
    public final ImeInsetsController host;
    public final o0_2 insetsListener;

    public ImeAnimationCallback(ImeInsetsController insetsAnimationCallback, o0_2 insetsListener) {
        // Mode 1 is DISPATCH_MODE_CONTINUE_ON_SUBTREE, so child views still get the animation
        // callbacks.
        super(1);
        this.host = insetsAnimationCallback;
        this.insetsListener = insetsListener;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat insetsAnimationCompat) {
        this.host.animating = false;
        super.onEnd(insetsAnimationCompat);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat insetsAnimationCompat) {
        this.host.animating = true;
        super.onPrepare(insetsAnimationCompat);
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List<WindowInsetsAnimationCompat> list) {
        Objects.toString(windowInsetsCompat);
        this.host.applyInsets(windowInsetsCompat, new o0_2(this.insetsListener, 0));
        // The insets come back unchanged, so the subtree sees the same values.
        return windowInsetsCompat;
    }
}
