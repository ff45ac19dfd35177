/*
 * Backs a delegated var. The first read runs the initializer once, and any write marks the value
 * as set, after which the initializer never runs.
 */
package delegates

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A var whose first value comes from [initializer] on first read, unless it was set before.
 */
class LazyVar<T>(private val initializer: () -> T) : ReadWriteProperty<Any?, T> {
    /**
     * A separate flag, so null counts as a set value when T is nullable.
     */
    private var initialized = false
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!initialized) {
            value = initializer()
            initialized = true
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
        initialized = true
    }
}
