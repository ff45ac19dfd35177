/*
 * Reads a weather reply as an ApiResult: success means infocode is "10000", info serves as the
 * message, and only the first live entry is exposed.
 */
package com.talvalia.serve.entity

import app.result.ApiResult
import java.io.Serializable

class WeatherBaseData : ApiResult, Serializable {
    private var info: String? = null
    private var infocode: String? = null
    private var lives: List<WeatherEntity>? = null
    private var status: String? = null

    override fun isSuccess(): Boolean {
        return infocode == "10000"
    }

    override fun message(): String? {
        return info
    }

    fun code(): String? {
        return null
    }

    override fun data(): WeatherEntity? {
        // Null when lives is null or empty, so callers must handle a missing entry.
        return lives?.firstOrNull()
    }
}
