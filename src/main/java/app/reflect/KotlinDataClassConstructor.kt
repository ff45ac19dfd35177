/*
 * Builds an instance of a Kotlin class through its primary constructor when no usable no-argument
 * path exists. Every parameter starts as MISSING. Parameters without defaults get a value: null if
 * nullable, a fixed zero-like value for String and primitives, otherwise an instance from the Gson
 * constructor that mainConstructor returns for that type. Parameters with defaults stay MISSING.
 * If any did, the call goes through callBy with a ParameterMap that hides them, so Kotlin fills in
 * the defaults.
 */
package app.reflect

import app.factory.InstanceConstructor
import app.factory.MainConstructor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Arrays
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaType

class KotlinDataClassConstructor<T : Any>(
    private val mainConstructor: MainConstructor,
    private val gson: Gson,
    private val rawType: Class<*>
) : InstanceConstructor<T> {

    companion object {
        /** 缺省参数标记 */
        @JvmField
        val MISSING = Any()
    }

    @Suppress("UNCHECKED_CAST")
    override fun construct(): T? {
        val kClass = rawType.kotlin
        val constructor = kClass.primaryConstructor
        // Types without a primary constructor, such as Java classes, produce null instead of an
        // instance.
        if (constructor == null) {
            return null
        }
        // Opens private or internal constructors to reflection; without it the call throws.
        constructor.isAccessible = true

        val parameterValues = arrayOfNulls<Any>(constructor.parameters.size)
        Arrays.fill(parameterValues, MISSING)
        // Stays true only while no parameter has a default value; it chooses between call and
        // callBy below.
        var parameterNullable = true
        var parameterExist = parameterValues.isNotEmpty()
        if (parameterExist) {
            for (index in parameterValues.indices) {
                if (parameterValues[index] !== MISSING) continue
                val parameter = constructor.parameters[index]
                // 判断主构造函数的参数有没有设置默认值
                if (parameter.isOptional) {
                    // The parameter keeps MISSING so callBy leaves it out. Example: for (a: Int,
                    // b: String?, c: Int = 5) the values become [0, null, MISSING], and c gets 5
                    // from Kotlin.
                    parameterNullable = false
                    continue
                }

                // 如果当前参数不可空，则手动给它设置一个默认值，否则为空
                val parameterType = parameter.type
                parameterValues[index] = when {
                    parameterType.isMarkedNullable -> null
                    parameterType.classifier == String::class -> ""
                    parameterType.classifier == Boolean::class -> false
                    parameterType.classifier == Int::class -> 0
                    parameterType.classifier == Long::class -> 0L
                    parameterType.classifier == Float::class -> 0F
                    parameterType.classifier == Double::class -> 0.0
                    parameterType.classifier == Short::class -> 0.toShort()
                    parameterType.classifier == Byte::class -> 0.toByte()
                    parameterType.classifier == Char::class -> 0.toChar()
                    else -> {
                        // 其他类型通过 Gson 取得对应的构造器来创建实例
                        val typeToken = TypeToken.get(parameterType.javaType)
                        if (typeToken != null) {
                            // Recursively builds the nested type with the same constructor lookup,
                            // so nested data classes get their own fallbacks too.
                            mainConstructor.get(gson, typeToken).construct()
                        } else null
                    }
                }
            }
        }

        // 有参数设置了默认值时用 callBy 调用，由 Kotlin 填充这些默认值
        val instance: Any? = if (parameterNullable) {
            // call needs one value for every parameter in order; this branch runs only when none
            // still holds MISSING.
            constructor.call(*parameterValues)
        } else {
            constructor.callBy(ParameterMap(constructor.parameters, parameterValues))
        }
        return instance as T
    }
}
