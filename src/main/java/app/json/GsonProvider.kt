/*
 * Gives out the Gson from GsonUtils; fromJson builds an anonymous TypeToken so generic targets
 * such as List<Item> keep their element type.
 */
package app.json

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The Gson the app reads and writes JSON with.
 */
object GsonProvider {
    fun create(): Gson = GsonUtils.getGson()
}

/**
 * Parses this JSON text as T; text that is no JSON of that shape throws JsonSyntaxException.
 */
inline fun <reified T> String.fromJson(): T? = GsonProvider.create().fromJson<T>(this, object : TypeToken<T>() {}.type)
