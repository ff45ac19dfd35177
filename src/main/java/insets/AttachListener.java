/*
 * Installs and removes insets-related listeners around view attach and detach, with behaviour
 * chosen by mode. Any nonzero mode works for an ImeInsetsController owner. On first attach it puts
 * a fresh layout listener on the parent, unless the platform and target SDK are both 30 or higher,
 * and then asks for insets. That attach also adds a mode-0 instance to the parent whose owner is
 * this listener. On detach, the mode-0 instance uses that owner to reach the controller and drop
 * its layout listener.
 */
package insets;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.view.ViewCompat;

import appcontext.AppContextHolder;

public final class AttachListener implements View.OnAttachStateChangeListener {

    public final Object owner;
    public final Object parentView;
    public final int mode;

    public AttachListener(int modeof, Object o, Object w) {
        this.mode = modeof;
        this.owner = o;
        this.parentView = w;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.mode) {
            case 0:
                return;
            default:
                // Removing itself first makes the attach handling run once per listener instance,
                // even if the view is attached again.
                view.removeOnAttachStateChangeListener(this);
                ImeInsetsController controller = (ImeInsetsController) this.owner;
                // On API 30+ with an app targeting API 30+, the parent layout listener is not installed
                watchParent:
                {
                    if (Build.VERSION.SDK_INT >= 30) {
                        try {
                            // With a null context, or when the lookup below throws, control falls
                            // through and the parent listener is still installed.
                            Context context = AppContextHolder.getContext();
                            if (context != null && context.getPackageManager()
                                    .getApplicationInfo(context.getPackageName(), 0).targetSdkVersion >= 30) {
                                break watchParent;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    View parent = (View) view.getParent();
                    com.google.android.material.navigation.a_2 oldListener = controller.layoutListener;
                    // Dropping the previous listener before adding the new one keeps at most one
                    // controller layout listener on the parent.
                    if (oldListener != null) {
                        parent.removeOnLayoutChangeListener(oldListener);
                    }
                    parent.addOnLayoutChangeListener(controller.layoutListener = new com.google.android.material.navigation.a_2(this, 3));
                    // This mode-0 instance keeps this listener as owner and the parent as
                    // parentView, so its detach callback can reach the controller.
                    parent.addOnAttachStateChangeListener(new AttachListener(0, this, parent));
                }
                // Runs on every nonzero-mode attach, whether or not the parent listener was
                // installed.
                ViewCompat.requestApplyInsets(view);
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.mode) {
            case 0:
                ((View) this.parentView).removeOnLayoutChangeListener(((ImeInsetsController) ((AttachListener) this.owner).owner).layoutListener);
                return;
            default:
                return;
        }
    }
}
