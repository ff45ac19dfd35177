/*
 * Background thread that tries to load the RenderScript class through BlurView's class loader. It
 * passes true to BlurView.a on success and false on any Throwable.
 */
package insets;

import androidx.renderscript.RenderScript;

import com.kongzue.dialogx.util.views.BlurView;

public final class RenderScriptChecker extends Thread {

    @Override
    public final void run() {
        try {
            BlurView.class.getClassLoader().loadClass(RenderScript.class.getCanonicalName());
            BlurView.a(true);
        } catch (Throwable th) {
            BlurView.a(false);
        }
    }
}
