package com.talvalia.serve.entity

/**
 * 数据类定义轮播项
 * @param id 标识
 * @param url 地址
 * @param title 标题
 */
data class BannerEntity(
    val id: Int,
    val title: String,
    val url: String
)
