/*
 * User summary passed between components as Parcelable or Serializable. createFromParcel reads
 * avatar, nickName and uid in the same order that writeToParcel writes them, and changing either
 * order would swap fields.
 */
package com.talvalia.serve.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AppUserVo(
    var avatar:String? = null,
    var nickName:String? = null,
    var uid:String? = null
) : Parcelable, Serializable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(avatar)
        out.writeString(nickName)
        out.writeString(uid)
    }

    class Creator : Parcelable.Creator<AppUserVo> {
        override fun createFromParcel(parcel: Parcel): AppUserVo {
            return AppUserVo(parcel.readString(), parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<AppUserVo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppUserVo> = Creator()
    }
}
