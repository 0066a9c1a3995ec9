/*
 * Holds a user's profile, contact, social, referral, first-order, wallet and family data as
 * mutable properties that start empty, zero, false or null. Identity rests on userId alone:
 * equals, hashCode and toString read only that field, so two instances with the same userId count
 * as the same user however their other properties differ.
 */
package app.model

/**
 * The default userId of 0 makes any two instances built without an id equal to each other.
 */
class UserEntity(var userId: Int = 0) {
	var shippingAddress: UserAdditionalInfoEntity? = null
	var billingAddress: UserAdditionalInfoEntity? = null
	var mailingAddress: UserAdditionalInfoEntity? = null
	var totalCount = 0
	var pageSize = 0
	var currentPage = 0

	var balance = 0.0
	var discount = 0.0

	var active = false
	var level = 0
	@JvmField var verified = false
	var blocked = false
	var deleted = false
	var wallet: UserDomicileEntity? = null

	var firstName = ""
	var lastName = ""
	var email = ""
	var mobile = ""
	var nationality = ""
	var avatar = ""
	var nickname = ""
	var city = ""
	var province = ""
	var country = ""
	var postalCode = ""
	var address = ""
	var district = ""
	var street = ""
	var title = ""
	var company = ""
	var bio = ""

	var twitter = ""
	var facebook = ""
	var linkedin = ""
	var github = ""
	var instagram = ""
	var youtube = ""
	var tiktok = ""
	var weibo = ""
	var qq = ""
	var website = ""

	var remark = ""
	var items = listOf<BabyDetailEntity>()

	var phoneCode = ""
	var phone = ""
	var nationalityCode = ""
	var gender = ""
	var birthday = ""
	var referralText = ""
	var referralLink = ""
	var referralCode = ""
	var token = ""
	var isVerified = false
	var dreamPhotoShootDestination = ""
	var firstOrderPromoCode = ""
	var firstOrderPromoName = ""
	var firstOrderPromoType = ""
	var firstOrderPromoCategory = ""
	var firstOrderPromoMainTag = ""
	var firstOrderPromoSubTag = ""
	var firstOrderDate = ""
	var firstOrderPackage = ""
	var firstOrderOccasion = ""
	// The names UserResponse.toEntity sets and the profile screens read.
	var name = ""
	var profilePicture = ""
	var profilePictureBig = ""
	var google = ""
	var invitationReward = 0.0
	var referralReward = 0.0
	var agreeMarketingPurposes = false
	var voiceCallLimit = 0
	var isCustomer = false
	var useZendesk = false
	var domicile: UserDomicileEntity? = null
	var relationshipStatus: UserAdditionalInfoEntity? = null
	var festiveCelebrate: UserAdditionalInfoEntity? = null
	var photoShootPreferences: UserAdditionalInfoEntity? = null
	var totalPaidOrder = 0
	var totalCompletedOrder = 0
	var registrationTenure = 0
	var userCategory = ""
	var babies = listOf<BabyDetailEntity>()

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is UserEntity) return false

		return userId == other.userId
	}

	override fun hashCode(): Int {
		// The id itself is the hash, so userId 42 hashes to 42, which stays consistent with equals
		// comparing only userId.
		return userId
	}

	override fun toString(): String {
		return "UserEntity(id=$userId)"
	}
}
