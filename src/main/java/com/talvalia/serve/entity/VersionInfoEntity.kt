/*
 * Holds one app-version record as eleven nullable strings and lets Android pass it between
 * components through a Parcel. writeToParcel writes the fields in declaration order and Creator
 * reads them back by position, so both lists must keep the same order.
 */
package com.talvalia.serve.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VersionInfoEntity(
    var createBy: String? = null,
    var createTime: String? = null,
    var forceVersion: String? = null,
    var id: String? = null,
    var title: String? = null,
    var updateBy: String? = null,
    var updateContent: String? = null,
    var updateTime: String? = null,
    var url: String? = null,
    var version: String? = null,
    var paperUrl: String? = null,
) : Parcelable {
    /**
     * Zero because only strings are written and no file descriptors are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so unset fields come back as null; this order is the layout
     * Creator expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(forceVersion)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(updateBy)
        parcel.writeString(updateContent)
        parcel.writeString(updateTime)
        parcel.writeString(url)
        parcel.writeString(version)
        parcel.writeString(paperUrl)
    }

    class Creator : Parcelable.Creator<VersionInfoEntity> {
        /**
         * Each readString fills the next constructor parameter, so adding a field here without the
         * matching write in the same slot shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): VersionInfoEntity =
            VersionInfoEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<VersionInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionInfoEntity> = Creator()
    }
}
