/*
 * Carries one news record: id and title must be non-null, publishtime and downtime are Long, and
 * every other field is optional text.
 */
package com.talvalia.serve.entity

data class NewsList(
    var id: String,
    var title: String,
    var titleimg: String?,
    var content: String?,
    var newstypeid: String?,
    var newsTypeName: String?,
    var source: String?,
    var sourceName: String?,
    var publishtime: Long?,
    var downtime: Long?,
    var showOrHide: String?,
    var readNum: String?,
)
