package com.talvalia.serve.global

import com.google.gson.reflect.TypeToken
import com.talvalia.serve.entity.HostConfig

/**
 * 服务器配置的类型标记
 */
class SpecialHostConfigTypeToken : TypeToken<HostConfig?>()
