package app.account;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Loading this class registers one instance as blankj's app-status listener. The two lazies are built only on first access.
 */
public final class AppInitializer implements Utils.OnAppStatusChangedListener {
    public static final Lazy primaryLazy;
    public static final Lazy secondaryLazy;

    static {
        AppInitializer instance = new AppInitializer();
        primaryLazy = LazyKt.lazy(ViewFactory.WINDOW_MANAGER_FACTORY);
        secondaryLazy = LazyKt.lazy(ViewFactory.TRANSPARENT_VIEW_FACTORY);

        AppUtils.registerAppStatusChangedListener(instance);
    }

    // The first commit gives the app-status callbacks no body.
    @Override
    public void onForeground(Activity activity) {
    }

    @Override
    public void onBackground(Activity activity) {
    }
}
