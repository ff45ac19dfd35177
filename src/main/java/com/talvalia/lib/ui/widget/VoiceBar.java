/*
 * Animation state of one bar: height, step, limits and direction.
 */
package com.talvalia.lib.ui.widget;

public final class VoiceBar {
    public float step;
    public float height;
    public float maxHeight;
    public float minHeight;
    public boolean rising;
}
