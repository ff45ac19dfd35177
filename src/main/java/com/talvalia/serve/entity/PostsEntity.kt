/*
 * Post record that can be passed both as Serializable and as an Android Parcelable. writeToParcel
 * writes the fifteen fields in declaration order, and Creator.createFromParcel reads them back in
 * the same order straight into the constructor, so the two lists must always change together.
 * Nullable strings and the string list rely on Parcel's own null handling. The nullable Int,
 * Boolean and nested user fields are each preceded by a 0/1 presence marker. The CREATOR field is
 * how the platform finds the Creator.
 */
package com.talvalia.serve.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PostsEntity(
    var id: String? = null,
    var uid: String? = null,
    var topicId: String? = null,
    var appUserVo: AppUserVo? = null,
    var commentCount: Int? = null,
    var content: String? = null,
    var creatorTime: String? = null,
    var isThumb: Boolean? = null,
    var media: List<String>? = null,
    var postTop: Int? = null,
    var readCount: Int? = null,
    var status: Int? = null,
    var thumbCount: Int? = null,
    var title: String? = null,
    var topicName: String? = null
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uid)
        parcel.writeString(topicId)
        // Marker 0 means null; marker 1 means the user object follows, written by its own
        // writeToParcel and read back by AppUserVo.CREATOR.
        if (appUserVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            appUserVo!!.writeToParcel(parcel, flags)
        }
        // A present Int takes two slots: commentCount 5 writes 1 then 5, while null writes only 0.
        if (commentCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commentCount!!)
        }
        parcel.writeString(content)
        parcel.writeString(creatorTime)
        if (isThumb == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0 after its presence marker, and the reader turns any
            // nonzero value back into true.
            parcel.writeInt(if (isThumb!!) 1 else 0)
        }
        // writeStringList encodes null itself, so media gets no presence marker.
        parcel.writeStringList(media)
        if (postTop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(postTop!!)
        }
        if (readCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(readCount!!)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        if (thumbCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(thumbCount!!)
        }
        parcel.writeString(title)
        parcel.writeString(topicName)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PostsEntity> {
        /**
         * Arguments are read positionally, and each readInt() == 0 check consumes the marker
         * before deciding whether a value follows. Any reordering here or in writeToParcel shifts
         * every later field.
         */
        override fun createFromParcel(parcel: Parcel): PostsEntity {
            return PostsEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AppUserVo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Needed by Parcelable.Creator for unparceling arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<PostsEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostsEntity> = Creator()
    }
}
