/*
 * Shows the argument array to KFunction.callBy as a read-only map from parameter to value. Entries
 * whose value is MISSING are hidden, so callBy treats those parameters as absent and applies their
 * defaults. Lookups use KParameter.index, so parameterKeys and parameterValues must share the same
 * order and length.
 */
package app.reflect

import java.util.AbstractMap
import kotlin.reflect.KParameter

/**
 * 只暴露已赋值参数的 Map，传给主构造函数的 callBy 使用
 */
internal class ParameterMap(
    val parameterKeys: List<KParameter>,
    val parameterValues: Array<Any?>,
) : AbstractMutableMap<KParameter, Any?>() {

    override fun containsKey(key: KParameter): Boolean {
        // An explicit null counts as present; only MISSING counts as absent.
        return parameterValues[key.index] !== KotlinDataClassConstructor.MISSING
    }

    override fun get(key: KParameter): Any? {
        // 这里需要判断是否属于缺省参数，因为没传值的参数 Kotlin 会做默认值处理
        val value = parameterValues[key.index]
        if (value !== KotlinDataClassConstructor.MISSING) return value
        return null
    }

    /**
     * Writes are ignored and return null, so the arrays never change.
     */
    override fun put(key: KParameter, value: Any?) = null

    /**
     * Rebuilt on every access in parameter order; with [0, null, MISSING] it yields two entries,
     * the second holding null.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<KParameter, Any?>>
        get() = parameterKeys
            .mapIndexed { index, value -> AbstractMap.SimpleEntry<KParameter, Any?>(value, parameterValues[index]) }
            .filterTo(LinkedHashSet()) { it.value !== KotlinDataClassConstructor.MISSING }
}
