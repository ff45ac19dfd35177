package app.theme;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class ThemeRegistry {
    public static BarTheme currentTheme = BarTheme.LIGHT_NORMAL;

    /**
     * Keyed with currentTheme's initial value, LIGHT_NORMAL. Later changes to currentTheme do not
     * change these keys.
     */
    public static final HashMap themeStyles = MapsKt.hashMapOf(
            TuplesKt.to(currentTheme, BarStyles.lightNormal),
            TuplesKt.to(BarTheme.TRANSPARENT, BarStyles.transparent),
            TuplesKt.to(BarTheme.GOOGLE, BarStyles.google)
    );

    /**
     * Replaces the style of a theme with a factory that makes a new style for each screen.
     */
    public static void registerStyle(BarTheme theme, kotlin.jvm.functions.Function0 style) {
        themeStyles.put(theme, style);
    }
}
