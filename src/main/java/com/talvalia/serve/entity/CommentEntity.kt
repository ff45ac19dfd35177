/*
 * Holds one comment with its nested replies, author info and counters, and moves it between
 * Android components as a Parcelable. writeToParcel writes every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always be changed
 * together. Nullable numbers, the Boolean, the child list and userInfo each get a 0/1 presence
 * flag first. Children are written recursively with this same layout, and userInfo is delegated to
 * CommentUserInfo's writer and creator.
 */
package com.talvalia.serve.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CommentEntity(
    var children: MutableList<CommentEntity>? = null,
    var content: String? = null,
    var creatorTime: String? = null,
    var id: String? = null,
    var isThumbs: Boolean? = null,
    var media: MutableList<String>? = null,
    var pid: String? = null,
    var postId: String? = null,
    var status: Int? = null,
    var thumbs: Int? = null,
    var toUid: String? = null,
    var type: Int? = null,
    var uid: String? = null,
    var userInfo: CommentUserInfo? = null,
    var toUserName: String? = null,
) : Parcelable {

    /**
     * Children are printed through their own toString, so a deep reply tree yields a long string.
     */
    override fun toString(): String {
        return "CommentEntity(" +
                "children=$children, " +
                "content=$content, " +
                "creatorTime=$creatorTime, " +
                "id=$id, " +
                "isThumbs=$isThumbs, " +
                "media=$media, " +
                "pid=$pid, " +
                "postId=$postId, " +
                "status=$status, " +
                "thumbs=$thumbs, " +
                "toUid=$toUid, " +
                "type=$type, " +
                "uid=$uid, " +
                "userInfo=$userInfo, " +
                "toUserName=$toUserName)"
    }

    override fun describeContents() = 0

    // Nullable values are written with a leading 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the mutable property to a local lets Kotlin smart-cast it to non-null. The same
        // pattern is used for each nullable field below.
        val children = children
        if (children == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the entries so the reader knows how many records to read. For
            // example, two childless replies give 1, 2, then two records that each start with flag
            // 0.
            dest.writeInt(children.size)
            for (entity in children) {
                entity.writeToParcel(dest, flags)
            }
        }
        dest.writeString(content)
        dest.writeString(creatorTime)
        dest.writeString(id)
        val isThumbs = isThumbs
        if (isThumbs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as 1 or 0. The reader treats any nonzero value as true.
            dest.writeInt(if (isThumbs) 1 else 0)
        }
        // No flag is written here because writeStringList encodes null itself, and
        // createStringArrayList on the read side returns null for it.
        dest.writeStringList(media)
        dest.writeString(pid)
        dest.writeString(postId)
        val status = status
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        val thumbs = thumbs
        if (thumbs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(thumbs)
        }
        dest.writeString(toUid)
        val type = type
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        dest.writeString(uid)
        val userInfo = userInfo
        if (userInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // CommentUserInfo writes its fields inline with no length prefix, so its read order
            // must match its write order exactly.
            userInfo.writeToParcel(dest, flags)
        }
        dest.writeString(toUserName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentEntity> = object : Parcelable.Creator<CommentEntity> {
            override fun createFromParcel(source: Parcel): CommentEntity {
                val children = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    // The list is created with the written count as its capacity.
                    val list = ArrayList<CommentEntity>(size)
                    for (i in 0 until size) {
                        // Each child is read through this same creator, mirroring the recursive
                        // write.
                        list.add(CREATOR.createFromParcel(source))
                    }
                    list
                }
                val content = source.readString()
                val creatorTime = source.readString()
                val id = source.readString()
                // The flag is read first, then the value only when the flag is set. Reordering
                // these reads would shift every later field.
                val isThumbs = if (source.readInt() == 0) null else source.readInt() != 0
                val media = source.createStringArrayList()
                val pid = source.readString()
                val postId = source.readString()
                val status = if (source.readInt() == 0) null else source.readInt()
                val thumbs = if (source.readInt() == 0) null else source.readInt()
                val toUid = source.readString()
                val type = if (source.readInt() == 0) null else source.readInt()
                val uid = source.readString()
                // This tests for != 0 where the other reads test for == 0. For the 0/1 flags
                // written above, both give the same result.
                val userInfo =
                    if (source.readInt() != 0) CommentUserInfo.CREATOR.createFromParcel(source) else null
                val toUserName = source.readString()
                // The arguments are positional and must follow the constructor's declaration
                // order.
                return CommentEntity(
                    children, content, creatorTime, id, isThumbs, media, pid, postId,
                    status, thumbs, toUid, type, uid, userInfo, toUserName
                )
            }

            override fun newArray(size: Int): Array<CommentEntity?> = arrayOfNulls(size)
        }
    }
}
