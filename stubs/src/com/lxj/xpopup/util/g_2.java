// Stand-in for XPopup's Glide-based image loader (imported as g_2).
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class g_2 implements XPopupImageLoader {
    @Override
    public void loadImage(int position, Object source, ImageView imageView) {
        Glide.with(imageView).load(source).into(imageView);
    }
}
