/*
 * Serializable page of results that pairs the item list with its pagination.
 */
package com.talvalia.serve.entity

import java.io.Serializable

data class BaseListData<T>(val list: List<T>,val pagination: Pagination) :
    Serializable
