// Stand-in for XPopup's entry point: XPopup.Builder(context).asImageViewer(...).
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public final class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Ignores srcView, which XPopup uses to animate the picture out of.
         */
        public BasePopupView asImageViewer(ImageView srcView, Object source, XPopupImageLoader loader) {
            return new ImageViewerPopupView(context, source, loader);
        }
    }
}
