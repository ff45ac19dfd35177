/*
 * Parcelable record of an app check entry with timestamps, integer flags and text fields.
 * writeToParcel and CREATOR must write and read the fields in exactly the same order. The nullable
 * id is framed by an int marker: 0 means null, and 1 is followed by the long.
 */
package com.talvalia.lib.core.check

import android.os.Parcel
import android.os.Parcelable

data class AppModel(
    val id: Long?,
    val createTime: Long,
    val updateTime: Long,
    val expireTime: Long,
    val serverTime: Long,
    val offlineJudge: Int,
    val enforceCheck: Int,
    val status: Int,
    val remark: String?,
    val packageName: String?,
    val remindMessage: String?,
    val operator: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A Parcel cannot hold a null long directly, so a marker int comes first; for example, id
        // 42 writes 1 then 42, while a null id writes only 0.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        out.writeLong(createTime)
        out.writeLong(updateTime)
        out.writeLong(expireTime)
        out.writeLong(serverTime)
        out.writeInt(offlineJudge)
        out.writeInt(enforceCheck)
        out.writeInt(status)
        // writeString accepts null, so the four strings need no marker.
        out.writeString(remark)
        out.writeString(packageName)
        out.writeString(remindMessage)
        out.writeString(operator)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppModel> = object : Parcelable.Creator<AppModel> {
            override fun createFromParcel(source: Parcel): AppModel {
                val id: Long?
                if (source.readInt() == 0) {
                    id = null
                } else {
                    val identification = source.readLong()
                    id = identification
                }
                // Kotlin evaluates arguments left to right, so these reads consume the parcel in
                // the same order writeToParcel wrote them.
                return AppModel(
                    id,
                    source.readLong(),
                    source.readLong(),
                    source.readLong(),
                    source.readLong(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<AppModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
