/*
 * Serializable tab item with a fixed id and name, plus a mutable selection flag that starts false.
 */
package com.talvalia.serve.entity

import java.io.Serializable

data class NewsTabEntity
(
    val id: String,
    val name: String,
    var isSelect : Boolean = false
) : Serializable
