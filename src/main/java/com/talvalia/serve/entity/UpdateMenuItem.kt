/*
 * Holds a config id, type and sort as nullable strings, each defaulting to null.
 */
package com.talvalia.serve.entity

data class UpdateMenuItem(
    var configId: String? = null,
    var type: String? = null,
    var sort: String? = null
)
