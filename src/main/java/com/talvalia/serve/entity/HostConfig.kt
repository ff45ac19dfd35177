/*
 * Mutable record with three nullable string fields, each defaulting to null.
 */
package com.talvalia.serve.entity

data class HostConfig(
    var fullName: String? = null, //显示文本
    var enCode: String? = null,
    var enabledMark: String? = null,
)
