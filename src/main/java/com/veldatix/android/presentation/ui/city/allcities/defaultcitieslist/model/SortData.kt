/*
 * Holds a sort option's display name and value and lets it pass through a Parcel. The creator
 * reads the name and value in the same order writeToParcel writes them, and equality and hashing
 * both use the two fields.
 */
package com.veldatix.android.presentation.ui.city.allcities.defaultcitieslist.model

import android.os.Parcel
import android.os.Parcelable

class SortData(
    private val name: String,
    private val value: String
) : Parcelable {
    // First word of the name, without surrounding parentheses
    fun getName(): String {
        // Splits on single spaces only. For example, "(Price) low to high" gives "(Price)", which
        // the next line turns into "Price".
        val x: String = name.split(" ").first()

        return if (x.first() == '(' && x.last() == ')') x.removePrefix("(").removeSuffix(")") else x
    }

    fun getValue() = value

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SortData) return false

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        // Returns the whole name, including any parentheses, not the trimmed result of getName.
        return name
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(value)
    }

    class SortDataCreator : Parcelable.Creator<SortData> {
        override fun createFromParcel(parcel: Parcel): SortData {
            // Reads the strings in the order writeToParcel wrote them, so the first becomes the
            // name and the second the value.
            return SortData(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SortData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SortData> = SortDataCreator()
    }

}
