/*
 * Reflection helpers that read the generic type arguments a class passed to its direct superclass,
 * plus a test for whether a class looks like a view binding.
 */
package com.talvalia.lib.core.ext

import android.view.LayoutInflater
import android.view.ViewGroup

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal fun Class<Any>.arguments(index: Int): Class<*> {
    // Throws ClassCastException if the superclass is not parameterized or if the argument is not a
    // plain class, such as a nested generic.
    val type =
        (this@arguments.genericSuperclass as ParameterizedType).actualTypeArguments[index]
    return type as Class<*>
}

fun <T : Any> T.getVBType() {
    val vbClass = this::class.java.superclass
    vbClass.superclass
}

internal fun Class<*>.isViewBinding(): Boolean {
    if (this.name.endsWith("Binding")) {
        // Requires a public inflate(LayoutInflater, ViewGroup, boolean); a missing method throws
        // and ends up as false.
        return runCatching {
            this.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            ) != null
        }.getOrNull() ?: false
    }
    return false
}

/**
 *  @param index 表示第几个泛型，  0 表示第一个泛型
 */
fun <T : Any> T.arguments(index: Int): Class<*> {
    val type =
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[index]
    return type as Class<*>
}

/**
 * 获取泛型，返回的是一个数组，
 */
fun <T : Any> T.arguments(): Array<Type> {
    val type = javaClass.genericSuperclass as ParameterizedType
    return type.actualTypeArguments
}
