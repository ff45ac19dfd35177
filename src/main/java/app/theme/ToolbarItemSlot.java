/*
 * Fixes the width and height used for each toolbar item slot. Icon slots take the value of
 * CommonUtils.mmToPx(40) for both sides, and title slots use WRAP_CONTENT. All values are computed
 * once, when the enum class initializes.
 */
package app.theme;

import android.view.ViewGroup;

public enum ToolbarItemSlot {
    /**
     * Icon slots are square, since width and height come from the same CommonUtils.mmToPx(40) call.
     */
    BACK(
            com.bumptech.glide.CommonUtils.mmToPx(40),
            com.bumptech.glide.CommonUtils.mmToPx(40)
        ),
    /**
     * Title slots size to their content.
     */
    TITLE(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ),
    /**
     * Sized to its content, like TITLE.
     */
    TITLE_LEFT(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ),
    /**
     * RIGHT and RIGHT_SECOND are square icon slots, like BACK.
     */
    RIGHT(
            com.bumptech.glide.CommonUtils.mmToPx(40),
            com.bumptech.glide.CommonUtils.mmToPx(40)
        ),
    RIGHT_SECOND(
            com.bumptech.glide.CommonUtils.mmToPx(40),
            com.bumptech.glide.CommonUtils.mmToPx(40)
        );

    /**
     * May hold ViewGroup.LayoutParams.WRAP_CONTENT rather than a pixel size, so callers can pass
     * it straight into layout params.
     */
    private final int width;
    private final int height;

    ToolbarItemSlot(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }
}
