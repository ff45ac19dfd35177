package app.security;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder {
    /**
     * Built on first access by MmkvProvider and shared afterwards.
     */
    public static final Lazy<MMKV> lazyValue = LazyKt.lazy(MmkvProvider.INSTANCE);
}
