/*
 * Wraps one nullable token string, which has no default, so every construction must pass it.
 */
package com.talvalia.serve.entity

data class TokenEntity(
    var token: String?
)
