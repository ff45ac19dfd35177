/*
 * Holds an access token and openid as an ApiResult that always reports success, with no code or
 * message, and returns itself as data.
 */
package com.talvalia.serve.entity

import app.result.ApiResult

class WeChatToken : ApiResult {
    var access_token: String? = null
    var openid: String? = null
    override fun data(): WeChatToken {
        return this
    }

    override fun isSuccess(): Boolean {
        return true
    }

    fun code(): String? {
        return null
    }

    override fun message(): String? {
        return null
    }
}
