package com.talvalia.serve.global

import com.google.gson.reflect.TypeToken
import com.talvalia.serve.entity.User

/**
 * 用户信息的类型标记
 */
class SpecialUserTypeToken : TypeToken<User?>()
