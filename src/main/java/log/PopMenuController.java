/*
 * Holds the views and the PopMenu behind one menu. dismiss disables the tapped view and posts the
 * close work onto the dialog layout at most once, using the menu's u flag. resolveDuration picks
 * the animation length for the menu.
 */
package log;

import android.view.View;
import android.view.animation.Animation;

import com.blankj.utilcode.util.l_2;
import com.kongzue.dialogx.dialogs.PopMenu;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

import java.io.Serializable;

public final class PopMenuController {
    public Object anchor;
    public Serializable payload;
    public Object extra;
    public Object dialogView;
    public Object menuView;
    public Object popMenu;

    public final void dismiss(View view) {
        if (view != null) {
            view.setEnabled(false);
        }
        PopMenu menu = (PopMenu) this.popMenu;
        // The flag is set before posting, so repeated taps don't queue a second close. With no
        // dialog view the flag stays unset and nothing is posted.
        if (!menu.u) {
            DialogXBaseRelativeLayout layout = (DialogXBaseRelativeLayout) this.dialogView;
            if (layout != null) {
                menu.u = true;
                layout.post(new l_2(this, 16));
            }
        }
    }

    public final long resolveDuration(Animation animation) {
        if (animation == null && ((MaxRelativeLayout) menuView).getAnimation() != null) {
            animation = ((MaxRelativeLayout) menuView).getAnimation();
        }
        // Example: no animation, or a zero duration, gives 150; a 300 ms animation gives 300.
        long dur = (animation == null || animation.getDuration() == 0) ? 150L : animation.getDuration();
        // When s is not -1 it is returned in place of the computed value; for example, s of 0
        // gives 0.
        return ((PopMenu) this.popMenu).s != -1 ? ((PopMenu) popMenu).s : dur;
    }
}
