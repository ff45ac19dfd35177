/*
 * Holds one photo entry: an isAdd flag, a url string and an optional LocalMedia from the picture
 * library.
 */
package com.talvalia.serve.entity

import com.luck.picture.lib.entity.LocalMedia

class ComplaintPhotoBean {
    var isAdd: Boolean = false
    var url: String = ""
    var localMedia: LocalMedia? = null

    override fun toString(): String {
        return "ComplaintPhotoBean(isAdd=$isAdd, localMedia=$localMedia, url='$url')"
    }
}
