/*
 * Describes one selectable option as a key and a label, created from an OptionEntity and parcelled
 * as two strings.
 */
package com.veldatix.android.presentation.widget.form.checkbox.adapter

import android.os.Parcel
import android.os.Parcelable
import app.model.OptionEntity

data class OptionViewState(
    val key: String,
    val label: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionViewState> = OptionViewStateCreator()

        /**
         * The entity's value becomes the key used for selection, and its title becomes the shown
         * label.
         */
        fun create(
            it: OptionEntity
        ): OptionViewState = OptionViewState(
            key = it.value,
            label = it.title
        )
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(label)
    }

    class OptionViewStateCreator :
        Parcelable.Creator<OptionViewState> {
        override fun createFromParcel(parcel: Parcel): OptionViewState {
            // Kotlin evaluates arguments left to right, so the first string read becomes key,
            // which matches the write order.
            return OptionViewState(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<OptionViewState>(size)
    }
}
