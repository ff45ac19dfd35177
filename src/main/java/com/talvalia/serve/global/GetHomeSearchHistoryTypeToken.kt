package com.talvalia.serve.global

import com.google.gson.reflect.TypeToken

/**
 * 得到搜索记录
 */
class GetHomeSearchHistoryTypeToken : TypeToken<List<String>>() {}
