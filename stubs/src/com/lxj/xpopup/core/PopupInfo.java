// Stand-in for XPopup's PopupInfo: the settings of one popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View anchorView;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    /** A list popup closes itself once an item is picked. */
    public boolean autoDismiss = true;
    /** Without it the area around the content is not dimmed. */
    public boolean hasShadowBg = true;
    /** Show and dismiss animation; none (null) shows the popup without one. */
    public Object animator;
    /** Listener of the popup's show and dismiss; none (null) tells nobody. */
    public Object callback;
    /** Whether dismissing also destroys the popup; the stand-in keeps it for the next show. */
    public boolean destroyOnDismiss;
}
