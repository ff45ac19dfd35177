/*
 * Returns one edge's inset by indexing the layout's t array: Start 0, Top 1, End 2, Bottom 3.
 */
package insets;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;

public final class SideInsetsProvider implements SideInsetsSource {
    public final DialogXBaseRelativeLayout layout;

    public SideInsetsProvider(DialogXBaseRelativeLayout dialogXBaseRelativeLayout) {
        this.layout = dialogXBaseRelativeLayout;
    }

    public final int getSideInset(Side side) {
        DialogXBaseRelativeLayout dialogXBaseRelativeLayout;
        // A null side throws NullPointerException here, because switching on an enum dereferences
        // it.
        switch (side) {
            case Start:
                dialogXBaseRelativeLayout = this.layout;
                return dialogXBaseRelativeLayout.t[0];
            case Top:
                dialogXBaseRelativeLayout = this.layout;
                return dialogXBaseRelativeLayout.t[1];
            case End:
                dialogXBaseRelativeLayout = this.layout;
                return dialogXBaseRelativeLayout.t[2];
            case Bottom:
                dialogXBaseRelativeLayout = this.layout;
                return dialogXBaseRelativeLayout.t[3];
        }
        // Needed because the switch has no default; for the four current constants it is not
        // reached.
        return 0;
    }
}
