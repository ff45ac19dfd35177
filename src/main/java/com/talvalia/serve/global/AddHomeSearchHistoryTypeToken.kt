package com.talvalia.serve.global

import com.google.gson.reflect.TypeToken

/**
 * 添加搜索记录
 */
class AddHomeSearchHistoryTypeToken : TypeToken<List<String>>() {}
