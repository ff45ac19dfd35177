/*
 * Request body for posting a comment; pid defaults to "0", and toUid and media are optional.
 */
package com.talvalia.serve.entity

import androidx.annotation.Keep

@Keep
data class AddComment (
    var postId:String,
    var pid:String = "0",
    var content:String,
    var toUid:String? = null,
    var media:List<String>? = null
)
