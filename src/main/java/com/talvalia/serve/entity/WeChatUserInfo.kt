/*
 * Holds a user's avatar URL, nickname, openid and sex as an ApiResult that always succeeds, has no
 * message or code, and returns itself.
 */
package com.talvalia.serve.entity

import app.result.ApiResult

class WeChatUserInfo : ApiResult {
    var headimgurl: String? = null
    var nickname: String? = null
    var openid: String? = null
    var sex: Int? = null

    override fun isSuccess(): Boolean {
        return true
    }

    override fun message(): String? {
        return null
    }

    fun code(): String? {
        return null
    }

    override fun data(): WeChatUserInfo {
        return this
    }
}
