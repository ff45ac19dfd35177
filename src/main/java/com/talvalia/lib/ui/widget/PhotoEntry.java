/*
 * One list row: its content and type, type 2 being the add entry.
 */
package com.talvalia.lib.ui.widget;

public final class PhotoEntry {
    public ItemContent content;
    public int type;
}
