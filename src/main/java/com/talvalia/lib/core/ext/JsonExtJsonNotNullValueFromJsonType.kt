/*
 * Gson type token subclass that captures Any as its target type.
 */
package com.talvalia.lib.core.ext

import com.google.gson.reflect.TypeToken

class JsonExtJsonNotNullValueFromJsonType : TypeToken<Any>()
