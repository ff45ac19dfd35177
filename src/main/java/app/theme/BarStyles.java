/*
 * Holds static factories only; the private constructor prevents instances, and each factory passes
 * its own fixed style code to ToolbarConfig.
 */
package app.theme;

import app.toolbar.model.ToolbarConfig;
import kotlin.jvm.functions.Function0;

/**
 * The built-in header styles of ThemeRegistry. Each call makes a new style, so every screen edits
 * its own copy.
 */
public final class BarStyles {
    public static final Function0<ToolbarContainer> lightNormal = () -> new ToolbarConfig(1);
    public static final Function0<ToolbarContainer> transparent = () -> new ToolbarConfig(2);
    public static final Function0<ToolbarContainer> google = () -> new ToolbarConfig(0);

    private BarStyles() {
    }
}
