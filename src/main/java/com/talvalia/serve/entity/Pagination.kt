/*
 * Serializable, immutable paging values: the current page number, page size and total count.
 */
package com.talvalia.serve.entity

import java.io.Serializable

data class Pagination
(
    val currentPage : Int,
    val pageSize : Int,
    val total : Int
):Serializable
