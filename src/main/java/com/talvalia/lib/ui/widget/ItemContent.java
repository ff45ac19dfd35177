/*
 * Type of a PhotoEntry's content; photo rows cast it to ImageItem.
 */
package com.talvalia.lib.ui.widget;

public interface ItemContent {
}
