/*
 * Holds a post id and a count, both nullable and defaulting to null.
 */
package com.talvalia.serve.entity

import androidx.annotation.Keep

@Keep
data class ReplyMoreEntity(
    var postsId: String? = null,
    var count: Int? = null
)
