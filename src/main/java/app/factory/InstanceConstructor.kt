package app.factory

import com.google.gson.internal.ObjectConstructor

/** Makes a new instance of one type for Gson: Gson's own ObjectConstructor. */
typealias InstanceConstructor<T> = ObjectConstructor<T>
