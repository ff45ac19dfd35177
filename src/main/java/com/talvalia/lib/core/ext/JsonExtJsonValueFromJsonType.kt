/*
 * Gson TypeToken subclass whose captured type argument is simply Any.
 */
package com.talvalia.lib.core.ext

import com.google.gson.reflect.TypeToken

class JsonExtJsonValueFromJsonType : TypeToken<Any>()
