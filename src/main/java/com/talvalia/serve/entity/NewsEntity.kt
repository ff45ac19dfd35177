/*
 * Holds one news link's url, time and title; @Keep stops shrinkers from removing it.
 */
package com.talvalia.serve.entity

import androidx.annotation.Keep

@Keep
data class NewsEntity(var url: String? = null, var time: String? = null, var title: String? = null)
