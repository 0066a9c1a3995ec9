/*
 * Converts a stored user between its Realm form and the app-level UserEntity, in both directions.
 * toEntity reads every field of this User into a new UserEntity, replacing null strings with "",
 * and the companion's create builds a User back from an entity. Nested domicile, additional-info
 * and baby objects are converted by their own classes' toEntity and create functions, called from
 * inside these two. Both functions pair the fields one to one, so a field added here must be added
 * to both or it will be lost in one direction.
 */
package com.veldatix.android.data.local.entity

import com.veldatix.android.core.extension.mapTo
import app.model.UserEntity
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

/**
 * Realm-stored copy of the user; the class is open because Realm subclasses its model classes.
 */
@RealmClass
open class User : RealmModel {
    /**
     * Defaults to 0 until set; it is written to the entity as userId and read back from userId.
     */
    var id: Int = 0

    /**
     * toEntity turns each of these nullable strings into "" when null, so a name of null becomes
     * "" on the entity; create copies that "" back, so null does not survive a round trip.
     */
    var name: String? = null
    var firstName: String? = null
    var email: String? = null
    var phoneCode: String? = null
    var phone: String? = null
    var nationality: String? = null
    var nationalityCode: String? = null
    var gender: String? = null
    var birthday: String? = null
    var profilePicture: String? = null
    var profilePictureBig: String? = null

    var referralText: String? = null
    var referralLink: String? = null
    /**
     * Numeric and boolean fields default to 0, 0.0 or false and pass both ways unchanged, with no
     * null mapping.
     */
    var referralReward: Double = 0.0
    var invitationReward: Double = 0.0
    var agreeMarketingPurposes: Boolean = false
    var voiceCallLimit: Int = 0
    var isCustomer: Boolean = false
    var useZendesk: Boolean = false
    var isVerified: Boolean = false
    var token: String? = null
    /**
     * facebookId and googleId pair with the entity's facebook and google fields; apart from id and
     * userId, these are the only fields whose names differ between the two types.
     */
    var facebookId: String? = null
    var googleId: String? = null
    var referralCode: String? = null

    /**
     * These nested objects are handed to the companion functions of UserDomicile and
     * UserAdditionalInfo even when null, so what a missing value becomes is decided in those
     * classes.
     */
    var domicile: UserDomicile? = null
    var relationshipStatus: UserAdditionalInfo? = null
    var festiveCelebrate: UserAdditionalInfo? = null
    var photoShootPreferences: UserAdditionalInfo? = null
    var dreamPhotoShootDestination: String? = null
    var firstOrderPromoCode: String? = null
    var firstOrderPromoName: String? = null
    var firstOrderPromoType: String? = null
    var firstOrderPromoCategory: String? = null
    var firstOrderPromoMainTag: String? = null
    var firstOrderPromoSubTag: String? = null
    var firstOrderDate: String? = null
    var firstOrderPackage: String? = null
    var firstOrderOccasion: String? = null
    var totalPaidOrder: Int = 0
    var totalCompletedOrder: Int = 0
    var registrationTenure: Int = 0
    var userCategory: String? = null
    /**
     * May be null here; toEntity maps null to an empty list, while create always assigns a new
     * RealmList.
     */
    var babies: RealmList<BabyDetail>? = null

    /**
     * Builds a fresh UserEntity and copies each field across; if this User is managed by a Realm,
     * every read goes through Realm, so the call must run on the thread that owns that Realm
     * instance.
     */
    fun toEntity(): UserEntity {
        return UserEntity().apply {
            userId = this@User.id
            name = this@User.name ?: ""
            firstName = this@User.firstName ?: ""
            email = this@User.email ?: ""
            phoneCode = this@User.phoneCode ?: ""
            phone = this@User.phone ?: ""
            nationality = this@User.nationality ?: ""
            nationalityCode = this@User.nationalityCode ?: ""
            gender = this@User.gender ?: ""
            birthday = this@User.birthday ?: ""
            profilePicture = this@User.profilePicture ?: ""
            profilePictureBig = this@User.profilePictureBig ?: ""
            referralText = this@User.referralText ?: ""
            referralLink = this@User.referralLink ?: ""
            referralReward = this@User.referralReward
            invitationReward = this@User.invitationReward
            agreeMarketingPurposes = this@User.agreeMarketingPurposes
            voiceCallLimit = this@User.voiceCallLimit
            isCustomer = this@User.isCustomer
            useZendesk = this@User.useZendesk
            isVerified = this@User.isVerified
            token = this@User.token ?: ""
            facebook = this@User.facebookId ?: ""
            google = this@User.googleId ?: ""
            referralCode = this@User.referralCode ?: ""
            domicile = UserDomicile.toEntity(this@User.domicile)
            relationshipStatus = UserAdditionalInfo.toEntity(this@User.relationshipStatus)
            festiveCelebrate = UserAdditionalInfo.toEntity(this@User.festiveCelebrate)
            photoShootPreferences = UserAdditionalInfo.toEntity(this@User.photoShootPreferences)
            dreamPhotoShootDestination = this@User.dreamPhotoShootDestination ?: ""
            firstOrderPromoCode = this@User.firstOrderPromoCode ?: ""
            firstOrderPromoName = this@User.firstOrderPromoName ?: ""
            firstOrderPromoType = this@User.firstOrderPromoType ?: ""
            firstOrderPromoCategory = this@User.firstOrderPromoCategory ?: ""
            firstOrderPromoMainTag = this@User.firstOrderPromoMainTag ?: ""
            firstOrderPromoSubTag = this@User.firstOrderPromoSubTag ?: ""
            firstOrderDate = this@User.firstOrderDate ?: ""
            firstOrderPackage = this@User.firstOrderPackage ?: ""
            firstOrderOccasion = this@User.firstOrderOccasion ?: ""
            totalPaidOrder = this@User.totalPaidOrder
            totalCompletedOrder = this@User.totalCompletedOrder
            registrationTenure = this@User.registrationTenure
            userCategory = this@User.userCategory ?: ""
            // toList copies the Realm list into a plain list before each element's toEntity is
            // passed to mapTo; when babies is null the safe calls yield null and the elvis
            // supplies emptyList, so the entity never gets null here.
            babies = this@User.babies?.toList()?.mapTo { it.toEntity() } ?: emptyList()
        }
    }

    /**
     * Lets callers build a User from an entity as User.create, without an existing instance.
     */
    companion object {
        /**
         * Builds an unmanaged User from the entity, field by field as toEntity pairs them.
         * String values are copied as given, with no null-to-empty change.
         */
        fun create(userEntity: UserEntity): User {
            return User().apply {
                id = userEntity.userId
                name = userEntity.name
                firstName = userEntity.firstName
                email = userEntity.email
                phoneCode = userEntity.phoneCode
                phone = userEntity.phone
                nationality = userEntity.nationality
                nationalityCode = userEntity.nationalityCode
                gender = userEntity.gender
                birthday = userEntity.birthday
                profilePicture = userEntity.profilePicture
                profilePictureBig = userEntity.profilePictureBig
                referralText = userEntity.referralText
                referralLink = userEntity.referralLink
                referralReward = userEntity.referralReward
                invitationReward = userEntity.invitationReward
                agreeMarketingPurposes = userEntity.agreeMarketingPurposes
                voiceCallLimit = userEntity.voiceCallLimit
                isCustomer = userEntity.isCustomer
                useZendesk = userEntity.useZendesk
                isVerified = userEntity.isVerified
                token = userEntity.token
                facebookId = userEntity.facebook
                googleId = userEntity.google
                referralCode = userEntity.referralCode
                // The nested create calls receive the entity's values as they are, so null
                // handling for these objects is left to UserDomicile and UserAdditionalInfo.
                domicile = UserDomicile.create(userEntity.domicile)
                relationshipStatus = UserAdditionalInfo.create(userEntity.relationshipStatus)
                festiveCelebrate = UserAdditionalInfo.create(userEntity.festiveCelebrate)
                photoShootPreferences = UserAdditionalInfo.create(userEntity.photoShootPreferences)
                dreamPhotoShootDestination = userEntity.dreamPhotoShootDestination
                firstOrderPromoCode = userEntity.firstOrderPromoCode
                firstOrderPromoName = userEntity.firstOrderPromoName
                firstOrderPromoType = userEntity.firstOrderPromoType
                firstOrderPromoCategory = userEntity.firstOrderPromoCategory
                firstOrderPromoMainTag = userEntity.firstOrderPromoMainTag
                firstOrderPromoSubTag = userEntity.firstOrderPromoSubTag
                firstOrderDate = userEntity.firstOrderDate
                firstOrderPackage = userEntity.firstOrderPackage
                firstOrderOccasion = userEntity.firstOrderOccasion
                totalPaidOrder = userEntity.totalPaidOrder
                totalCompletedOrder = userEntity.totalCompletedOrder
                registrationTenure = userEntity.registrationTenure
                userCategory = userEntity.userCategory
                // A new RealmList is filled in the entity's order, one BabyDetail.create per item;
                // an empty entity list yields an empty RealmList rather than null, so a User whose
                // babies was null comes back from a round trip with an empty list.
                babies = RealmList<BabyDetail>().also { list ->
                    userEntity.babies.toList().forEach { list.add(BabyDetail.create(it)) }
                }
            }
        }
    }
}
