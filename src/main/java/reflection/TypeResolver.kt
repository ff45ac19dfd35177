/*
 * A reflective helper that reads a generic superclass's type argument, plus a flag for whether
 * initialisation has run.
 */
package reflection

import java.lang.reflect.ParameterizedType

/**
 * Finds the first type argument that a generic superclass binds, e.g. the ViewBinding class of a
 * binding adapter.
 */
object TypeResolver {
    /** Set once the UI library's initializer has run. */
    @JvmField
    var initialized: Boolean = false

    /**
     * Walks up from the object's class to the nearest parameterized superclass and returns its
     * first type argument.
     */
    @JvmStatic
    fun resolveTypeArgument(obj: Any): Any {
        var type = obj.javaClass.genericSuperclass
        // Each pass climbs one superclass until it reaches a parameterized one.
        while (type !is ParameterizedType) {
            type = (type as Class<*>).genericSuperclass
        }
        // For class A : Base<FooBinding>(), this returns FooBinding's class as a Type.
        return type.actualTypeArguments[0]
    }
}
