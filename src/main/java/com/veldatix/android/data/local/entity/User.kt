package com.veldatix.android.data.local.entity

import com.veldatix.android.core.extension.mapTo
import app.model.UserEntity
import io.realm.RealmList
import io.realm.RealmModel

/**
 * Realm-stored copy of the user; the class is open because Realm subclasses its model classes.
 * toEntity and create pair each field with a UserEntity field by their listed order, not by
 * matching names, so any change to one pairing must be made in both methods.
 */
open class User : RealmModel {
    var id: Int = 0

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
    var referralReward: Double = 0.0
    var invitationReward: Double = 0.0
    var agreeMarketingPurposes: Boolean = false
    var voiceCallLimit: Int = 0
    var isCustomer: Boolean = false
    var useZendesk: Boolean = false
    var isVerified: Boolean = false
    var token: String? = null
    var facebookId: String? = null
    var googleId: String? = null
    var referralCode: String? = null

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
    var babies: RealmList<BabyDetail>? = null

    /**
     * Null strings become "" and null babies become an empty list, so a User to entity to User
     * round trip turns null strings into "" and never gives back null babies.
     */
    fun toEntity(): UserEntity {
        return UserEntity().apply {
            userId = this@User.id
            // The pairing here goes by position: name goes to firstName, firstName to givenName
            // and email to lastName, and create reverses each of these.
            firstName = this@User.name ?: ""
            givenName = this@User.firstName ?: ""
            lastName = this@User.email ?: ""
            phoneCode = this@User.phoneCode ?: ""
            phone = this@User.phone ?: ""
            nationality = this@User.nationality ?: ""
            nationalityCode = this@User.nationalityCode ?: ""
            gender = this@User.gender ?: ""
            birthday = this@User.birthday ?: ""
            // profilePicture is stored in email and profilePictureBig in mobile; create reads them
            // back from the same two fields.
            email = this@User.profilePicture ?: ""
            mobile = this@User.profilePictureBig ?: ""
            referralText = this@User.referralText ?: ""
            referralLink = this@User.referralLink ?: ""
            discount = this@User.referralReward
            balance = this@User.invitationReward
            // Flags and counters copy unchanged, but across names: isCustomer goes to isVerified,
            // while isVerified goes to verified.
            isActive = this@User.agreeMarketingPurposes
            level = this@User.voiceCallLimit
            isVerified = this@User.isCustomer
            isBlocked = this@User.useZendesk
            verified = this@User.isVerified
            token = this@User.token ?: ""
            facebookId = this@User.facebookId ?: ""
            googleId = this@User.googleId ?: ""
            referralCode = this@User.referralCode ?: ""
            wallet = UserDomicile.toEntity(this@User.domicile)
            shippingAddress = UserAdditionalInfo.toEntity(this@User.relationshipStatus)
            billingAddress = UserAdditionalInfo.toEntity(this@User.festiveCelebrate)
            mailingAddress = UserAdditionalInfo.toEntity(this@User.photoShootPreferences)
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
            // Order counts ride on the paging fields: totalPaidOrder in totalCount,
            // totalCompletedOrder in pageSize, registrationTenure in currentPage.
            totalCount = this@User.totalPaidOrder
            pageSize = this@User.totalCompletedOrder
            currentPage = this@User.registrationTenure
            remark = this@User.userCategory ?: ""
            items = this@User.babies?.toList()?.mapTo { it.toEntity() } ?: emptyList()
        }
    }

    companion object {
        /**
         * Builds an unmanaged User from the entity, using the same positional pairing as toEntity.
         * String values are copied as given, with no null-to-empty change.
         */
        fun create(userEntity: UserEntity): User {
            return User().apply {
                id = userEntity.userId
                name = userEntity.firstName
                firstName = userEntity.givenName
                email = userEntity.lastName
                phoneCode = userEntity.phoneCode
                phone = userEntity.phone
                nationality = userEntity.nationality
                nationalityCode = userEntity.nationalityCode
                gender = userEntity.gender
                birthday = userEntity.birthday
                profilePicture = userEntity.email
                profilePictureBig = userEntity.mobile
                referralText = userEntity.referralText
                referralLink = userEntity.referralLink
                referralReward = userEntity.discount
                invitationReward = userEntity.balance
                agreeMarketingPurposes = userEntity.isActive
                voiceCallLimit = userEntity.level
                isCustomer = userEntity.isVerified
                useZendesk = userEntity.isBlocked
                isVerified = userEntity.verified
                token = userEntity.token
                facebookId = userEntity.facebookId
                googleId = userEntity.googleId
                referralCode = userEntity.referralCode
                domicile = UserDomicile.create(userEntity.wallet)
                relationshipStatus = UserAdditionalInfo.create(userEntity.shippingAddress)
                festiveCelebrate = UserAdditionalInfo.create(userEntity.billingAddress)
                photoShootPreferences = UserAdditionalInfo.create(userEntity.mailingAddress)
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
                totalPaidOrder = userEntity.totalCount
                totalCompletedOrder = userEntity.pageSize
                registrationTenure = userEntity.currentPage
                userCategory = userEntity.remark
                // babies is always a new non-null list, empty when items is empty, holding one
                // BabyDetail per entity item in the same order.
                babies = RealmList<BabyDetail>().also { list ->
                    userEntity.items.toList().forEach { list.add(BabyDetail.create(it)) }
                }
            }
        }
    }
}
