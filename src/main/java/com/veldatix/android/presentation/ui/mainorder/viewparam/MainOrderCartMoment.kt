/*
 * Holds a selected moment as a Parcelable, built from either of two entity types or restored from
 * a parcel through CREATOR. Equality and hash use momentId only. displayName prefers description
 * over name, and the two factories fill description differently, which decides what is shown.
 */
package com.veldatix.android.presentation.ui.mainorder.viewparam

import android.os.Parcel
import android.os.Parcelable
import app.model.EscapeMomentEntity
import app.model.MomentEntity

class MainOrderCartMoment(
        var momentId: Int = 0
) : Parcelable {
    var name: String = ""
    var description: String = ""
    var others: String = ""

    /**
     * Reads in the order writeToParcel writes: momentId, name, description, others; null strings
     * become empty.
     */
    constructor(parcel: Parcel) : this(parcel.readInt()) {
        name = parcel.readString() ?: ""
        description = parcel.readString() ?: ""
        others = parcel.readString() ?: ""
    }

    /**
     * E.g. name "Beach" with description "" gives "Beach"; description "Sunset view" gives "Sunset
     * view".
     */
    val displayName: String
        get() = if (description.isEmpty()) name else description

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(momentId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(others)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MainOrderCartMoment) return false

        if (momentId != other.momentId) return false

        return true
    }

    override fun hashCode(): Int {
        return momentId
    }

    override fun toString(): String {
        return "MainOrderCartMoment(id=$momentId)"
    }

    companion object CREATOR : Parcelable.Creator<MainOrderCartMoment> {
        override fun createFromParcel(parcel: Parcel): MainOrderCartMoment {
            return MainOrderCartMoment(parcel)
        }

        override fun newArray(size: Int): Array<MainOrderCartMoment?> {
            return arrayOfNulls(size)
        }

        /**
         * description copies name, so displayName shows the name; others stays empty.
         */
        fun fromEntity(entity: EscapeMomentEntity): MainOrderCartMoment {
            return MainOrderCartMoment().also {
                it.momentId = entity.id
                it.name = entity.name
                it.description = entity.name
            }
        }

        /**
         * description takes the caller's others text while the others field takes the entity's
         * icon, so displayName shows the supplied text unless it is empty.
         */
        fun fromEntityWithOthers(entity: MomentEntity, others: String): MainOrderCartMoment {
            return MainOrderCartMoment().also {
                it.momentId = entity.id
                it.name = entity.name
                it.description = others
                it.others = entity.icon
            }
        }

    }
}
