// Stand-in for androidx.renderscript.RenderScript: present so the class loads; create() fails with an Exception, which DialogX's BlurView catches and then draws without blur.
package androidx.renderscript;

import android.content.Context;

/**
 * The library's create() returns a scripting context; this one never returns normally.
 */
public class RenderScript {
    private RenderScript() {
    }

    public static RenderScript create(Context context) {
        throw new UnsupportedOperationException("RenderScript is not available here");
    }
}
