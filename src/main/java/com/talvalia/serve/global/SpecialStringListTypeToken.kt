package com.talvalia.serve.global

import com.google.gson.reflect.TypeToken

/**
 * 字符串集合的类型标记
 */
class SpecialStringListTypeToken : TypeToken<MutableList<String?>>() {}
