/*
 * Holds a selected city as a Parcelable, built from a CityEntity via fromEntity or restored from a
 * parcel via CREATOR. Identity rests on id alone, so instances with the same id but different
 * names are equal and hash alike.
 */
package com.veldatix.android.presentation.ui.mainorder.viewparam

import android.os.Parcel
import android.os.Parcelable
import app.model.CityEntity

class MainOrderCartCity(
        var id: Int = 0
) : Parcelable {
    var name: String = ""
    var region: String = ""
    var country: String = ""
    var status: String = "active"

    /**
     * Reads fields in exactly the order writeToParcel writes them; a null string becomes empty, so
     * a restored status may be "" rather than the default "active".
     */
    constructor(parcel: Parcel) : this(parcel.readInt()) {
        name = parcel.readString() ?: ""
        region = parcel.readString() ?: ""
        country = parcel.readString() ?: ""
        status = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(region)
        parcel.writeString(country)
        parcel.writeString(status)
    }

    val displayName: String
        get() = "$name, $country"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only id is compared; name, region, country and status are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MainOrderCartCity) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id
    }

    override fun toString(): String {
        return "MainOrderCartCity(id=$id)"
    }

    companion object CREATOR : Parcelable.Creator<MainOrderCartCity> {
        override fun createFromParcel(parcel: Parcel): MainOrderCartCity {
            return MainOrderCartCity(parcel)
        }


        override fun newArray(size: Int): Array<MainOrderCartCity?> {
            return arrayOfNulls(size)
        }

        fun fromEntity(entity: CityEntity): MainOrderCartCity {
            return MainOrderCartCity().also {
                it.id = entity.id
                it.name = entity.name
                // region is filled from the entity's slug.
                it.region = entity.slug
                it.country = entity.countryName
                it.status = entity.status
            }
        }

    }
}
