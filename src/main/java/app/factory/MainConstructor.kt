/*
 * get is asked once per type token and returns the constructor to use for that raw type.
 */
package app.factory

import app.reflect.KotlinDataClassConstructor
import com.google.gson.Gson
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.reflect.TypeToken

/**
 * Finds how to make an instance of a type: a Kotlin class with a primary constructor through it
 * (KotlinDataClassConstructor), anything else through Gson's own lookup.
 */
class MainConstructor(private val constructors: ConstructorConstructor) {

    fun <T : Any> get(gson: Gson, typeToken: TypeToken<T>): InstanceConstructor<T> {
        val rawType = typeToken.rawType
        // Kotlin compiles its classes with @Metadata, which marks them. Interfaces carry it too
        // but cannot be constructed, so they go to Gson's lookup.
        return if (rawType.isAnnotationPresent(Metadata::class.java) && !rawType.isInterface) {
            KotlinDataClassConstructor(this, gson, rawType)
        } else constructors.get(typeToken)
    }
}
