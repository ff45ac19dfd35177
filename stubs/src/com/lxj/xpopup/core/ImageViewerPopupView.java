// Stand-in for XPopup's ImageViewerPopupView: one picture full screen on black, closed by a tap.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class ImageViewerPopupView extends BasePopupView {
    private final Object source;
    private final XPopupImageLoader loader;

    public ImageViewerPopupView(Context context, Object source, XPopupImageLoader loader) {
        super(context, Gravity.CENTER);
        this.source = source;
        this.loader = loader;
        setBackgroundColor(0xFF000000);
        s.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void p() {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> b());
        s.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Always position 0 with one source; XPopup's viewer can page through several pictures.
        loader.loadImage(0, source, image);
    }
}
