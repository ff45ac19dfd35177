/*
 * Gson type token subclass capturing the Any type for deserialization.
 */
package com.talvalia.lib.core.ext

import com.google.gson.reflect.TypeToken

class JsonExtFromJsonType : TypeToken<Any>()
