package app.util

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/**
 * Application-level generic helpers.
 */
object AppUtils {
    /** Creates a dynamic proxy around a Java interface. */
    fun createProxy(clazz: Class<*>, handler: InvocationHandler?): Any? = handler?.let {
        // The proxy uses this object's class loader, so clazz must be visible to it.
        val classLoader = AppUtils::class.java.classLoader
        // A null handler gives null instead of a proxy.
        clazz.cast(Proxy.newProxyInstance(classLoader, arrayOf(clazz), it))
    }

    /** Resolves a theme color by attribute id, falling back to the given color resource when it is 0. */
    fun resolveColor(context: Context, attr: Int, fallbackColorId: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        // A nonzero resourceId means the attribute refers to a color resource; otherwise data
        // holds the color value itself.
        val color = if (typedValue.resourceId != 0) {
            ContextCompat.getColor(context, typedValue.resourceId)
        } else {
            typedValue.data
        }
        // A resolved color of 0 uses fallbackColorId instead.
        return if (color == 0) ContextCompat.getColor(context, fallbackColorId) else color
    }
}
