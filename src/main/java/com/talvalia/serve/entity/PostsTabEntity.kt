/*
 * Serializable tab item that pairs a fixed id with a topic name.
 */
package com.talvalia.serve.entity

import java.io.Serializable

data class PostsTabEntity
(
    val id: String,
    val topicName: String
) : Serializable
