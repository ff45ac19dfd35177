/*
 * Holds a comment author's avatar, nickname and uid as a Parcelable that CommentEntity writes
 * inline. Each field is written with writeString, which handles null itself, so no presence flags
 * are needed. The read order must equal the write order.
 */
package com.talvalia.serve.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CommentUserInfo(
    var avatar: String? = null,
    var nickName: String? = null,
    var uid: String? = null,
) : Parcelable {

    override fun toString() = "CommentUserInfo(avatar=$avatar, nickName=$nickName, uid=$uid)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(avatar)
        writeString(nickName)
        writeString(uid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentUserInfo> =
            object : Parcelable.Creator<CommentUserInfo> {
                // Kotlin evaluates arguments left to right, so the three reads fill avatar,
                // nickName and uid in the order they were written.
                override fun createFromParcel(source: Parcel): CommentUserInfo =
                    CommentUserInfo(source.readString(), source.readString(), source.readString())

                override fun newArray(size: Int): Array<CommentUserInfo?> = arrayOfNulls(size)
            }
    }
}
