package app.security;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder {
    /**
     * Built on first access by Callbacks.INITIALIZER and shared afterwards.
     */
    public static final Lazy lazyValue = LazyKt.lazy(Callbacks.INITIALIZER);
}
