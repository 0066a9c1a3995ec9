/*
 * Holds the user profile as Gson reads it from JSON, with @SerializedName tying snake_case keys to
 * the Kotlin properties, and turns it into the app's UserEntity. toEntity() copies each field and
 * replaces null strings with "". It converts the domicile, the three additional-info objects and
 * each baby through their own toEntity methods. The three-argument toEntity builds on that result
 * and then overwrites the token and social ids. The two nested response classes can also produce
 * the local UserDomicile and UserAdditionalInfo types through toDao.
 */
package com.veldatix.android.data.remote.response

import com.google.gson.annotations.SerializedName
import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.data.local.entity.UserAdditionalInfo
import com.veldatix.android.data.local.entity.UserDomicile
import app.model.UserAdditionalInfoEntity
import app.model.UserDomicileEntity
import app.model.UserEntity

class UserResponse {
    @SerializedName("nationality_code")
    var nationalityCode: String? = null

    @SerializedName("phone_code")
    var phoneCode: String? = null

    var id: Int = 0
    var name: String? = null
    var nationality: String? = null

    @SerializedName("profile_picture")
    var profilePicture: String? = null

    @SerializedName("profile_picture_big")
    var profilePictureBig: String? = null
    var token: String? = null

    @SerializedName("referral_text")
    var referralText: String? = null

    @SerializedName("referral_link")
    var referralLink: String? = null
    var phone: String? = null
    var email: String? = null

    @SerializedName("first_name")
    var firstName: String? = null
    var gender: String? = null
    var birthday: String? = null

    /**
     * Booleans, ints and doubles start at false, 0 or 0.0, so a missing key leaves a usable value
     * instead of null, and toEntity copies them without any null handling.
     */
    @SerializedName("agree_marketing_purposes")
    var agreeMarketingPurposes: Boolean = false

    @SerializedName("use_zendesk")
    var useZendesk: Boolean = false

    @SerializedName("is_verified")
    var isVerified: Boolean = false

    @SerializedName("is_customer")
    var isCustomer: Boolean = false

    /**
     * The JSON key is voice_call_days_before, while both this property and the entity field are
     * named voiceCallLimit.
     */
    @SerializedName("voice_call_days_before")
    var voiceCallLimit: Int = 0

    @SerializedName("referral_code")
    var referralCode: String? = null

    @SerializedName("invitation_reward")
    var invitationReward: Double = 0.0

    @SerializedName("referral_reward")
    var referralReward: Double = 0.0

    /**
     * The nested objects stay null when their keys are absent, and toEntity then skips them rather
     * than copying a null.
     */
    @SerializedName("domicile")
    var domicile: UserDomicileResponse? = null

    @SerializedName("relationship_status")
    var relationshipStatus: UserAdditionalInfoResponse? = null

    @SerializedName("festive_celebrate")
    var festiveCelebrate: UserAdditionalInfoResponse? = null

    @SerializedName("photoshoot_preference")
    var photoShootPreferences: UserAdditionalInfoResponse? = null

    @SerializedName("dream_photoshoot_destination")
    var dreamPhotoShootDestination: String? = null

    @SerializedName("first_order_date")
    var firstOrderDate: String? = null

    @SerializedName("first_order_promo_name")
    var firstOrderPromoName: String? = null

    @SerializedName("first_order_promo_type")
    var firstOrderPromoType: String? = null

    @SerializedName("first_order_promo_category")
    var firstOrderPromoCategory: String? = null

    @SerializedName("first_order_promo_main_tag")
    var firstOrderPromoMainTag: String? = null

    @SerializedName("first_order_promo_sub_tag")
    var firstOrderPromoSubTag: String? = null

    @SerializedName("first_order_promo_code")
    var firstOrderPromoCode: String? = null

    @SerializedName("first_order_package")
    var firstOrderPackage: String? = null

    @SerializedName("first_order_occasion")
    var firstOrderOccasion: String? = null

    @SerializedName("total_paid_order")
    var totalPaidOrder: Int = 0

    @SerializedName("total_completed_order")
    var totalCompletedOrder: Int = 0

    @SerializedName("registration_tenure")
    var registrationTenure: Int = 0

    @SerializedName("user_category")
    var userCategory: String? = null

    /**
     * Starts as an empty list but stays nullable, since a JSON null for babies replaces the
     * default, and toEntity handles both cases.
     */
    @SerializedName("babies")
    var babies: List<BabyDetailResponse>? = emptyList()

    /**
     * Runs the full mapping first and then overwrites token and the social ids, so the arguments
     * always replace the response values. Null arguments become "" and do not fall back to them.
     */
    fun toEntity(token: String?, facebookId: String?, googleId: String?): UserEntity {
        return toEntity().apply {
            this.token = token.orEmpty()
            this.facebook = facebookId.orEmpty()
            this.google = googleId.orEmpty()
        }
    }

    /**
     * Builds a fresh UserEntity inside apply, so unqualified names refer to the entity and
     * this@UserResponse reads the response; dropping the label would assign each entity field to
     * itself. For example, a response with id 7 and a null email gives an entity with userId 7 and
     * email "".
     */
    fun toEntity(): UserEntity {
        val userEntity = UserEntity().apply {
            userId = this@UserResponse.id
            email = this@UserResponse.email.orEmpty()
            name = this@UserResponse.name.orEmpty()
            firstName = this@UserResponse.firstName.orEmpty()
            phone = this@UserResponse.phone.orEmpty()
            phoneCode = this@UserResponse.phoneCode.orEmpty()
            nationality = this@UserResponse.nationality.orEmpty()
            profilePicture = this@UserResponse.profilePicture.orEmpty()
            profilePictureBig = this@UserResponse.profilePictureBig.orEmpty()
            nationalityCode = this@UserResponse.nationalityCode.orEmpty()
            // Taken from the response here, but the three-argument toEntity replaces it afterwards
            // with its own argument.
            token = this@UserResponse.token.orEmpty()
            referralText = this@UserResponse.referralText.orEmpty()
            referralLink = this@UserResponse.referralLink.orEmpty()
            invitationReward = this@UserResponse.invitationReward
            referralReward = this@UserResponse.referralReward
            agreeMarketingPurposes = this@UserResponse.agreeMarketingPurposes
            gender = this@UserResponse.gender.orEmpty()
            birthday = this@UserResponse.birthday.orEmpty()
            voiceCallLimit = this@UserResponse.voiceCallLimit
            isCustomer = this@UserResponse.isCustomer
            useZendesk = this@UserResponse.useZendesk
            isVerified = this@UserResponse.isVerified
            referralCode = this@UserResponse.referralCode.orEmpty()
            // Assigned only when present, so a missing domicile or info object leaves the entity's
            // field at whatever UserEntity() set it to.
            this@UserResponse.domicile?.let { domicile = it.toEntity() }
            this@UserResponse.relationshipStatus?.let { relationshipStatus = it.toEntity() }
            this@UserResponse.festiveCelebrate?.let { festiveCelebrate = it.toEntity() }
            this@UserResponse.photoShootPreferences?.let { photoShootPreferences = it.toEntity() }
            dreamPhotoShootDestination = this@UserResponse.dreamPhotoShootDestination.orEmpty()
            firstOrderPromoCode = this@UserResponse.firstOrderPromoCode.orEmpty()
            firstOrderPromoName = this@UserResponse.firstOrderPromoName.orEmpty()
            firstOrderPromoType = this@UserResponse.firstOrderPromoType.orEmpty()
            firstOrderPromoCategory = this@UserResponse.firstOrderPromoCategory.orEmpty()
            firstOrderPromoMainTag = this@UserResponse.firstOrderPromoMainTag.orEmpty()
            firstOrderPromoSubTag = this@UserResponse.firstOrderPromoSubTag.orEmpty()
            firstOrderDate = this@UserResponse.firstOrderDate.orEmpty()
            firstOrderPackage = this@UserResponse.firstOrderPackage.orEmpty()
            firstOrderOccasion = this@UserResponse.firstOrderOccasion.orEmpty()
            totalPaidOrder = this@UserResponse.totalPaidOrder
            totalCompletedOrder = this@UserResponse.totalCompletedOrder
            registrationTenure = this@UserResponse.registrationTenure
            userCategory = this@UserResponse.userCategory.orEmpty()
            // A null list ends as an empty list through orEmpty; otherwise mapTo receives each
            // baby's own toEntity conversion.
            babies = this@UserResponse.babies?.mapTo { it.toEntity() }.orEmpty()
        }

        return userEntity
    }

    /**
     * Domicile as sent in JSON, where name and placeId both default to "", so the two converters
     * copy them without null checks into either the local UserDomicile or the app's
     * UserDomicileEntity.
     */
    class UserDomicileResponse {
        @SerializedName("place_id")
        var placeId: String = ""

        @SerializedName("name")
        var name: String = ""

        fun toDao(): UserDomicile {
            return UserDomicile().apply {
                name = this@UserDomicileResponse.name
                placeId = this@UserDomicileResponse.placeId
            }
        }

        fun toEntity(): UserDomicileEntity {
            return UserDomicileEntity().apply {
                name = this@UserDomicileResponse.name
                placeId = this@UserDomicileResponse.placeId
            }
        }
    }

    class UserAdditionalInfoResponse {
        @SerializedName("id")
        var id: Int = 0

        @SerializedName("name")
        var name: String = ""

        /**
         * Defaults to "none" rather than "" when the key is absent, and both converters pass it on
         * unchanged.
         */
        @SerializedName("type")
        var type: String = "none"

        @SerializedName("text")
        var text: String? = null

        /**
         * Keeps text as it is, so a null text reaches UserAdditionalInfo as null, whereas toEntity
         * below turns it into "".
         */
        fun toDao(): UserAdditionalInfo {
            return UserAdditionalInfo().apply {
                id = this@UserAdditionalInfoResponse.id
                name = this@UserAdditionalInfoResponse.name
                type = this@UserAdditionalInfoResponse.type
                text = this@UserAdditionalInfoResponse.text
            }
        }

        fun toEntity(): UserAdditionalInfoEntity {
            return UserAdditionalInfoEntity().apply {
                this.id = this@UserAdditionalInfoResponse.id
                this.name = this@UserAdditionalInfoResponse.name
                this.type = this@UserAdditionalInfoResponse.type
                this.text = this@UserAdditionalInfoResponse.text.orEmpty()
            }
        }
    }
}
