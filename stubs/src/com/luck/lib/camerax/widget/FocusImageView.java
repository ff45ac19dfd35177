// Stand-in for the CameraX capture library's FocusImageView: the focus marker over the preview.
package com.luck.lib.camerax.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FocusImageView extends AppCompatImageView {
    public boolean f = true;

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
