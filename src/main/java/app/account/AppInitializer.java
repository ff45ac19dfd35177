package app.account;

import com.blankj.utilcode.util.u0_2;
import com.blankj.utilcode.util.w0_2;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Loading this class adds one instance to w0_2.g.b. The two lazies are built only on first access.
 */
public final class AppInitializer implements u0_2 {
    public static final Lazy primaryLazy;
    public static final Lazy secondaryLazy;

    static {
        AppInitializer instance = new AppInitializer();
        primaryLazy = LazyKt.lazy(ViewFactory.WINDOW_MANAGER_FACTORY);
        secondaryLazy = LazyKt.lazy(ViewFactory.TRANSPARENT_VIEW_FACTORY);

        w0_2.g.b.add(instance);
    }
}
