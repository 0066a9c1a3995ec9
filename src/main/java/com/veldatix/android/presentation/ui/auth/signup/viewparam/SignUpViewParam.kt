/*
 * Carries the sign-up details as mutable fields so they can pass between Android components as a
 * Parcelable. writeToParcel writes the fields in constructor order. ParamCreator, reached through
 * CREATOR, reads them back in that same order, so the two must stay aligned.
 */
package com.veldatix.android.presentation.ui.auth.signup.viewparam

import android.os.Parcel
import android.os.Parcelable

data class SignUpViewParam(
        var email: String = "",
        var password: String = "",
        var firstName: String = "",
        var lastName: String = "",
        var fullName: String = "",
        var gender: String = "",
        var phone: String = "",
        var phoneCode: String = "",
        var nationalityCode: String = "",
        var nationality: String = "",
        var birthday: String = "",
        var firebaseToken: String = "",
        var deviceId: String = "",
        var facebookUid: String = "",
        var googleUid: String = "",
        var isVerified: Boolean = false,
        var phoneNationalityCode: String = ""
) : Parcelable {

    /**
     * Each string is non-null because the property types exclude null, which is what the non-null
     * assertions on reading depend on.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.email)
        out.writeString(this.password)
        out.writeString(this.firstName)
        out.writeString(this.lastName)
        out.writeString(this.fullName)
        out.writeString(this.gender)
        out.writeString(this.phone)
        out.writeString(this.phoneCode)
        out.writeString(this.nationalityCode)
        out.writeString(this.nationality)
        out.writeString(this.birthday)
        out.writeString(this.firebaseToken)
        out.writeString(this.deviceId)
        out.writeString(this.facebookUid)
        out.writeString(this.googleUid)
        // The flag is stored as an int: true becomes 1 and false becomes 0. It is read back as
        // readInt() != 0, so any non-zero value counts as true.
        out.writeInt(if (this.isVerified) 1 else 0)
        out.writeString(this.phoneNationalityCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParamCreator : Parcelable.Creator<SignUpViewParam> {
        override fun createFromParcel(parcel: Parcel): SignUpViewParam {
            // Arguments are positional, so each read must match the write order. Adding a field on
            // one side only shifts every later value, and a null string read back throws at !!.
            return SignUpViewParam(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SignUpViewParam?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignUpViewParam> = ParamCreator()
    }

}
