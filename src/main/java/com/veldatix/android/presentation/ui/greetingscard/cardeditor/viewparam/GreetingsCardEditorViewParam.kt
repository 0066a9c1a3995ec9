/*
 * Holds one greetings card editor state: the chosen template and photo, the card's "dear", "from"
 * and message texts, their hints and length limits, and a placeholder flag. It flattens itself
 * into a Parcel so it can be passed between Android components. writeToParcel writes the fields in
 * a fixed order and CREATOR reads them back by position in that same order, so adding, removing or
 * reordering a field means changing both sides together.
 */
package com.veldatix.android.presentation.ui.greetingscard.cardeditor.viewparam

import android.os.Parcel
import android.os.Parcelable

data class GreetingsCardEditorViewParam(
        var templateId: Int = 0,
        var photo: String = "",
        var dear: String = "",
        var from: String = "",
        var message: String = "",
        var dearHint: String = "",
        var fromHint: String = "",
        var messageHint: String = "",
        var dearTextLimit: Int = 0,
        var fromTextLimit: Int = 0,
        var messageTextLimit: Int = 0,
        var isPlaceholder: Boolean = true
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR =
                object : Parcelable.Creator<GreetingsCardEditorViewParam> {
                    // Reads by position: one Int, seven strings, three Ints, then an Int decoded
                    // as isPlaceholder, where any nonzero value means true. A null string read
                    // back makes the !! throw.
                    override fun createFromParcel(parcel: Parcel) = GreetingsCardEditorViewParam(
                            parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                            parcel.readInt(), parcel.readInt(), parcel.readInt(), (parcel.readInt() != 0))

                    // Returns an empty array of the requested size for the framework to fill.
                    override fun newArray(size: Int) = arrayOfNulls<GreetingsCardEditorViewParam>(size)
                }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(templateId)
        out.writeString(photo)
        out.writeString(dear)
        out.writeString(from)
        out.writeString(message)
        out.writeString(dearHint)
        out.writeString(fromHint)
        out.writeString(messageHint)
        out.writeInt(dearTextLimit)
        out.writeInt(fromTextLimit)
        out.writeInt(messageTextLimit)
        // The Boolean is stored as 1 or 0, matching the != 0 check in createFromParcel.
        out.writeInt((if (isPlaceholder) 1 else 0))
    }
}
