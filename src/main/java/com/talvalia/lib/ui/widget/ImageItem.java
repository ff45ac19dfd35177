/*
 * Content holding one photo's path, which photo rows load with Glide.
 */
package com.talvalia.lib.ui.widget;

public final class ImageItem implements ItemContent {
    public String path;
}
