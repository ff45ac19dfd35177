package com.talvalia.serve.entity

// title: 名称
data class FastHomeEntity(val id: Int, val title: String)
