/*
 * Holds a user's editable profile as flat strings, ints and one flag, built from a UserEntity by
 * fromEntity and passed between Android components as a Parcelable. fromEntity flattens the
 * entity's nested domicile, relationship status, festive celebration and photo shoot preference
 * objects into name and id pairs, using "" or 0 when an object is absent. writeToParcel and
 * ParcelCreator.createFromParcel must handle the 23 fields in the same order and with the same
 * types, because a Parcel is read back by position. equals, hashCode and toString are written by
 * hand over those same fields, so a new field must be added to the constructor, all three of those
 * methods and both parcel methods.
 */
package com.veldatix.android.presentation.ui.user.profile.viewparam

import android.os.Parcel
import android.os.Parcelable
import app.model.UserEntity

/**
 * The var fields can be reassigned after construction, and equals and hashCode read them. Changing
 * one while the object is a key in a HashMap or an element of a HashSet leaves it filed under its
 * old hash, so later lookups for it can fail.
 */
class EditProfileViewParam(
    val id: Int = 0,
    var name: String = "",
    val profilePictureBig: String = "",
    val email: String = "",
    var phone: String = "",
    var phoneCode: String = "",
    val firstName: String = "",
    var nationality: String = "",
    var nationalityCode: String = "",
    var gender: String = "",
    var birthday: String = "",
    val isVerified: Boolean = false,
    var domicile: String = "",
    var domicileId: String = "",
    var relationshipStatus: String = "",
    var relationshipStatusId: Int = 0,
    var festiveCelebrate: String = "",
    var festiveCelebrateId: Int = 0,
    var festiveCelebrateType: String = "",
    var festiveCelebrateText: String = "",
    var photoShootPreferences: String = "",
    var photoShootPreferencesId: Int = 0,
    var dreamPhotoShootDestination: String = ""
) : Parcelable {

    companion object {

        /**
         * Scalar fields are copied as they are, and each nested object goes through ?. with an
         * Elvis default. For example, a null relationshipStatus gives relationshipStatus "" and
         * relationshipStatusId 0, so that case can't be told apart from a status whose name is
         * empty and whose id is 0.
         */
        fun fromEntity(entity: UserEntity): EditProfileViewParam {
            return EditProfileViewParam(
                id = entity.userId,
                name = entity.name,
                profilePictureBig = entity.profilePictureBig,
                email = entity.email,
                phone = entity.phone,
                phoneCode = entity.phoneCode,
                firstName = entity.firstName,
                nationality = entity.nationality,
                nationalityCode = entity.nationalityCode,
                gender = entity.gender,
                birthday = entity.birthday,
                isVerified = entity.isVerified,
                domicile = entity.domicile?.name ?: "",
                domicileId = entity.domicile?.placeId ?: "",
                relationshipStatus = entity.relationshipStatus?.name ?: "",
                relationshipStatusId = entity.relationshipStatus?.id ?: 0,
                festiveCelebrate = entity.festiveCelebrate?.name ?: "",
                festiveCelebrateId = entity.festiveCelebrate?.id ?: 0,
                festiveCelebrateType = entity.festiveCelebrate?.type ?: "",
                festiveCelebrateText = entity.festiveCelebrate?.text ?: "",
                photoShootPreferences = entity.photoShootPreferences?.name ?: "",
                photoShootPreferencesId = entity.photoShootPreferences?.id ?: 0,
                dreamPhotoShootDestination = entity.dreamPhotoShootDestination
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<EditProfileViewParam> = ParcelCreator()
    }

    /**
     * Returns 0 because writeToParcel writes only ints and strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two objects are equal only if all 23 fields match, the same set hashCode uses, so equal
     * objects always get equal hashes. The identity check only shortcuts the case where both
     * references point to one object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditProfileViewParam) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (profilePictureBig != other.profilePictureBig) return false
        if (email != other.email) return false
        if (phone != other.phone) return false
        if (phoneCode != other.phoneCode) return false
        if (firstName != other.firstName) return false
        if (nationality != other.nationality) return false
        if (nationalityCode != other.nationalityCode) return false
        if (gender != other.gender) return false
        if (birthday != other.birthday) return false
        if (isVerified != other.isVerified) return false
        if (domicile != other.domicile) return false
        if (domicileId != other.domicileId) return false
        if (relationshipStatus != other.relationshipStatus) return false
        if (relationshipStatusId != other.relationshipStatusId) return false
        if (festiveCelebrate != other.festiveCelebrate) return false
        if (festiveCelebrateId != other.festiveCelebrateId) return false
        if (festiveCelebrateType != other.festiveCelebrateType) return false
        if (festiveCelebrateText != other.festiveCelebrateText) return false
        if (photoShootPreferences != other.photoShootPreferences) return false
        if (photoShootPreferencesId != other.photoShootPreferencesId) return false
        if (dreamPhotoShootDestination != other.dreamPhotoShootDestination) return false
        return true
    }

    /**
     * Folds each field into the result by multiplying by 31 and adding, in declaration order. Int
     * overflow wraps silently, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + profilePictureBig.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + phoneCode.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + nationality.hashCode()
        result = 31 * result + nationalityCode.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + birthday.hashCode()
        // the flag counts as 1 or 0
        result = 31 * result + (if (isVerified) 1 else 0)
        result = 31 * result + domicile.hashCode()
        result = 31 * result + domicileId.hashCode()
        result = 31 * result + relationshipStatus.hashCode()
        // The Int ids are added directly because an Int's hashCode is its own value.
        result = 31 * result + relationshipStatusId
        result = 31 * result + festiveCelebrate.hashCode()
        result = 31 * result + festiveCelebrateId
        result = 31 * result + festiveCelebrateType.hashCode()
        result = 31 * result + festiveCelebrateText.hashCode()
        result = 31 * result + photoShootPreferences.hashCode()
        result = 31 * result + photoShootPreferencesId
        result = 31 * result + dreamPhotoShootDestination.hashCode()
        return result
    }

    override fun toString(): String {
        // Lists every field in declaration order with no quotes, so an empty string shows as
        // nothing after its "=" sign.
        return "EditProfileViewParam(id=$id, name=$name, profilePictureBig=$profilePictureBig, email=$email, phone=$phone, phoneCode=$phoneCode, firstName=$firstName, nationality=$nationality, nationalityCode=$nationalityCode, gender=$gender, birthday=$birthday, isVerified=$isVerified, domicile=$domicile, domicileId=$domicileId, relationshipStatus=$relationshipStatus, relationshipStatusId=$relationshipStatusId, festiveCelebrate=$festiveCelebrate, festiveCelebrateId=$festiveCelebrateId, festiveCelebrateType=$festiveCelebrateType, festiveCelebrateText=$festiveCelebrateText, photoShootPreferences=$photoShootPreferences, photoShootPreferencesId=$photoShootPreferencesId, dreamPhotoShootDestination=$dreamPhotoShootDestination)"
    }

    /**
     * Writes fields strictly in declaration order, and createFromParcel reads them back in that
     * same order. If one write moves, every later read is shifted and picks up the wrong field or
     * the wrong type. The flags argument is not used.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(profilePictureBig)
        out.writeString(email)
        out.writeString(phone)
        out.writeString(phoneCode)
        out.writeString(firstName)
        out.writeString(nationality)
        out.writeString(nationalityCode)
        out.writeString(gender)
        out.writeString(birthday)
        // A Parcel here carries the Boolean as an Int. createFromParcel treats any nonzero value
        // as true.
        out.writeInt(if (isVerified) 1 else 0)
        out.writeString(domicile)
        out.writeString(domicileId)
        out.writeString(relationshipStatus)
        out.writeInt(relationshipStatusId)
        out.writeString(festiveCelebrate)
        out.writeInt(festiveCelebrateId)
        out.writeString(festiveCelebrateType)
        out.writeString(festiveCelebrateText)
        out.writeString(photoShootPreferences)
        out.writeInt(photoShootPreferencesId)
        out.writeString(dreamPhotoShootDestination)
    }

    /**
     * Rebuilds an object from the layout that writeToParcel produces.
     */
    class ParcelCreator : Parcelable.Creator<EditProfileViewParam> {

        /**
         * Each readString()!! throws a NullPointerException if the Parcel holds a null string at
         * that position. writeToParcel only writes the non-null String properties, so a Parcel
         * written by this class has no such nulls.
         */
        override fun createFromParcel(parcel: Parcel): EditProfileViewParam {
            // The named arguments read from the Parcel in the order they are listed, so this
            // order, not the constructor's parameter order, must match writeToParcel.
            return EditProfileViewParam(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                profilePictureBig = parcel.readString()!!,
                email = parcel.readString()!!,
                phone = parcel.readString()!!,
                phoneCode = parcel.readString()!!,
                firstName = parcel.readString()!!,
                nationality = parcel.readString()!!,
                nationalityCode = parcel.readString()!!,
                gender = parcel.readString()!!,
                birthday = parcel.readString()!!,
                isVerified = parcel.readInt() != 0,
                domicile = parcel.readString()!!,
                domicileId = parcel.readString()!!,
                relationshipStatus = parcel.readString()!!,
                relationshipStatusId = parcel.readInt(),
                festiveCelebrate = parcel.readString()!!,
                festiveCelebrateId = parcel.readInt(),
                festiveCelebrateType = parcel.readString()!!,
                festiveCelebrateText = parcel.readString()!!,
                photoShootPreferences = parcel.readString()!!,
                photoShootPreferencesId = parcel.readInt(),
                dreamPhotoShootDestination = parcel.readString()!!,
            )
        }

        /**
         * Gives the Parcel framework an array of the requested size filled with nulls, for reading
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<EditProfileViewParam?> {
            return arrayOfNulls(size)
        }
    }
}
