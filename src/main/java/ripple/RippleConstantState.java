/*
 * Constant state shared by RippleDrawableCompat instances. The copy constructor makes a new
 * MaterialShapeDrawable from the source shape's a field through newDrawable and copies
 * rippleEnabled, so each newDrawable call gets its own shape.
 */
package ripple;

import android.graphics.drawable.Drawable;

import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class RippleConstantState extends Drawable.ConstantState {
    public final MaterialShapeDrawable shape;
    public boolean rippleEnabled;

    public RippleConstantState(RippleConstantState w) {
        this.shape = (MaterialShapeDrawable) w.shape.a.newDrawable();
        this.rippleEnabled = w.rippleEnabled;
    }

    @Override
    public final int getChangingConfigurations() {
        // Reports no configuration changes that would require the drawable to be rebuilt.
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return new RippleDrawableCompat(new RippleConstantState(this));
    }
}
