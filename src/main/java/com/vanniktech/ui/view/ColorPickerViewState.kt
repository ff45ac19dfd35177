/*
 * Saves a color picker's color and alpha setting together with its parent view state, for
 * restoring instance state. writeToParcel writes the parent state, then the color, then
 * alphaEnabled as 1 or 0, and any reader must read them back in that order.
 */
package com.vanniktech.ui.view

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.l_2
import android.view.View

class ColorPickerViewState : View.BaseSavedState {
    val parentState: Parcelable
    val color: Int
    val alphaEnabled: Boolean

    constructor(superState: Parcelable, color: Int, alphaEnabled: Boolean) : super(superState) {
        this.parentState = superState
        this.color = color
        this.alphaEnabled = alphaEnabled
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(parentState, flags)
        out.writeInt(color)
        out.writeInt(if (alphaEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ColorPickerViewState> = l_2(21)
    }
}
