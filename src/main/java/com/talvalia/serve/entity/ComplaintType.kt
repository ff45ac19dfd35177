/*
 * Serializable tree node, linked to its parent node by matching parentId to that parent's id.
 */
package com.talvalia.serve.entity

import java.io.Serializable

class ComplaintType : Serializable {
    var hasChildren = false
    var id: String = ""
    var parentId: String = ""
    var fullName: String = ""
    var enCode: String = ""
    var children: Void ?= null
}
