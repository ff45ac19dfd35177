// Stand-in for AndroidAutoSize's AutoSizeCompat: rescales the display metrics so the design width spans the screen width.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /**
     * Only the design width sets the scale here, and the Configuration's screen size in dp is left
     * unchanged, whereas AndroidAutoSize can also scale by height and updates that screen size.
     */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        UnitsManager units = AutoSizeConfig.getInstance().getUnitsManager();
        float design = units.getDesignWidth();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (design <= 0 || metrics.widthPixels <= 0) return;
        float perDesignUnit = metrics.widthPixels / design;
        if (units.isSupportDP()) {
            float fontScale = metrics.scaledDensity / metrics.density;
            metrics.density = perDesignUnit;
            metrics.densityDpi = (int) (perDesignUnit * DisplayMetrics.DENSITY_DEFAULT);
            if (units.isSupportSP()) metrics.scaledDensity = perDesignUnit * fontScale;
        } else if (units.isSupportSP()) {
            metrics.scaledDensity = perDesignUnit * resources.getConfiguration().fontScale;
        }
        Subunits sub = units.getSupportSubunits();
        if (sub == Subunits.PT) metrics.xdpi = perDesignUnit * 72f;
        else if (sub == Subunits.IN) metrics.xdpi = perDesignUnit;
        else if (sub == Subunits.MM) metrics.xdpi = perDesignUnit * 25.4f;
    }
}
