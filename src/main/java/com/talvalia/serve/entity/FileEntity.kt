/*
 * Mutable file record; fileSize defaults to zero and other optional fields to null.
 */
package com.talvalia.serve.entity

data class FileEntity(
    var name: String?,
    var url: String?,
    var fileSize: Long? = 0L,
    var fileExtension: String? = null,
    var fileVersionId: String? = null,
)
