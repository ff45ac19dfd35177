/*
 * Declares nothing; implementing it requires no methods at all.
 */
package com.talvalia.lib.ui.widget;

public interface WidgetHandler {
}
