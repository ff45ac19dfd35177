/*
 * Holds a complaint record's fields as mutable properties. Most default to empty strings, while
 * address, isAnonymous and pictureUrl start as null.
 */
package com.talvalia.serve.entity

class ComplaintDetail {
    var title: String? = ""

    var content = ""

    var initiateTime: String? = ""

    var state = ""

    var workOrder: String? = ""

    var type = ""

    var id = ""

    val address: String? = null

    var creatortime = ""

    var phone = ""

    var userId = ""

    var audioUrl: String? = ""

    var replyContext = ""

    var replyTime = ""

    var profilePicture = ""

    var nickName = ""

    var name = ""

    var isAnonymous: String? = null

    var pictureUrl: List<String>? = null
}
