package app.ui.util

import com.blankj.utilcode.util.GsonUtils
import app.json.GsonProvider
import com.talvalia.serve.global.SpecialStringListTypeToken
import com.talvalia.serve.global.SpecialUserTypeToken
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate over MMKV. type picks the codec: 0 Boolean, 1 Int, 2 String, and any other
 * value uses JSON. The key is customKey, or the property name when customKey is null.
 */
@Suppress("UNCHECKED_CAST")
class MmkvProperty<T>(
    private val mmkv: MMKV,
    private val customKey: String?,
    private val default: Any?,
    private val type: Int
) : ReadWriteProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return when (type) {
            // default must match the type's class, or the cast throws ClassCastException.
            0 -> mmkv.decodeBool(customKey ?: property.name, default as Boolean)       // Boolean 类型
            1 -> mmkv.decodeInt(customKey ?: property.name, default as Int)           // Int 类型
            2 -> mmkv.decodeString(customKey ?: property.name, default as String?)//String 类型
            // A null parse result falls back to default. Types 3 and above differ only in the type
            // token used.
            3 -> GsonProvider.create().fromJson(
                mmkv.decodeString(customKey ?: property.name),
                SpecialUserTypeToken().type
            ) ?: default
            else ->
                GsonProvider.create().fromJson(
                    mmkv.decodeString(customKey ?: property.name),
                    SpecialStringListTypeToken().type
                ) ?: default
        } as T
    }

    /**
     * For types 0 and 1, a null value or one of another class makes the cast throw; a null String
     * removes the key. Every other type is stored as a Gson JSON string.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        when (type) {
            0 -> mmkv.encode(customKey ?: property.name, value as Boolean)
            1 -> mmkv.encode(customKey ?: property.name, value as Int)
            2 -> mmkv.encode(customKey ?: property.name, value as String?)
            else -> mmkv.encode(customKey ?: property.name, GsonUtils.toJson(value))
        }
    }
}
