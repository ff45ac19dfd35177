package com.talvalia.serve.ext

import com.google.gson.reflect.TypeToken

/**
 * type 转换
 */
class JsonExtFromJsonTypeToken : TypeToken<Any?>()
