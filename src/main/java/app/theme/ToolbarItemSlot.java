package app.theme;

public enum ToolbarItemSlot {
    /**
     * Icon slots are square, since width and height come from the same CommonUtils.l(40) call.
     */
    BACK(
            com.bumptech.glide.CommonUtils.mmToPx(40),
            com.bumptech.glide.CommonUtils.mmToPx(40)
        ),
    /**
     * -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so title slots size to their content.
     */
    TITLE(
            -2,
            -2
        ),
    TITLE_LEFT(
            -2,
            -2
        ),
    RIGHT(
            com.bumptech.glide.CommonUtils.mmToPx(40),
            com.bumptech.glide.CommonUtils.mmToPx(40)
        ),
    RIGHT_SECOND(
            com.bumptech.glide.CommonUtils.mmToPx(40),
            com.bumptech.glide.CommonUtils.mmToPx(40)
        );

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
