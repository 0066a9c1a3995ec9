/*
 * Lets a string-to-string map travel in a Parcel. The entry count is written first, then each key
 * followed by its value. createFromParcel reads them back in the same order.
 */
package com.veldatix.android.presentation.ui.user.profileadditionalinfo.viewparam

import android.os.Parcel
import android.os.Parcelable

data class ProfileAdditionalInfoData(var data: HashMap<String, String> = hashMapOf()) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many key/value pairs to read.
        parcel.writeInt(data.size)
        data.entries.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileAdditionalInfoData> {
        override fun createFromParcel(parcel: Parcel): ProfileAdditionalInfoData {
            val size = parcel.readInt()
            // The map uses nullable types because readString returns String?, and it is cast to
            // the declared type afterwards.
            val map = HashMap<String?, String?>(size)
            for (i in 0 until size) {
                // The key is read before the value, matching the order writeToParcel uses.
                map[parcel.readString()] = parcel.readString()
            }
            @Suppress("UNCHECKED_CAST")
            return ProfileAdditionalInfoData(map as HashMap<String, String>)
        }

        override fun newArray(size: Int): Array<ProfileAdditionalInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
