package com.talvalia.serve.entity

import java.io.Serializable

// title: 显示文本
// searchCount: 搜索次数
data class HotSearchEntity(val id: String,
                           val title: String,
                           val searchCount: Int): Serializable
