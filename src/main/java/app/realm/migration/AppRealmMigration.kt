package app.realm.migration

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmSchema
import java.util.Date

/**
 * Each `if` below is one step, keyed by the version it starts from. Each step ends by moving
 * version on, so the next block, tested right after, runs in the same call. For example, a
 * database at version 10 runs the steps for 10, 11, 12 and so on through 61 in one pass.
 */
class AppRealmMigration : RealmMigration {

    /**
     * newVersion is never read. The chain runs every step from oldVersion to the last block,
     * whatever newVersion is, so a new step belongs after the last block, tested against the value
     * the previous step leaves. An exception that no step catches leaves migrate at that point and
     * reaches the caller; later steps do not run.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // The blocks test only this local value. A block that leaves it unchanged makes the next
        // equality test fail, and every later step is skipped.
        var version = oldVersion
        // schema is fetched once and shared by every step and by migrateFieldToDouble. realm
        // itself is used directly only for the `Q` calls in the version 2, 21 and 35 steps.
        val schema = realm.C()
        if (version == 0L) {
            // Country and Region are set up before City in this step, because City's two `d` calls
            // pass `e("Country")!!` and `e("Region")!!`.
            schema.c("Country")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("name", String::class.java)

            schema.c("Region")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("name", String::class.java)

            schema.c("City")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("name", String::class.java)
                .a("image", String::class.java)
                .a("description", String::class.java)
                .a("basePrice", Int::class.java)
                .a("photoQuota", Int::class.java)
                .a("shareUrl", String::class.java)
                .d("country", schema.e("Country")!!)
                .d("region", schema.e("Region")!!)

            // This step assigns 2 instead of incrementing. No block tests for 1, and the next
            // block tests for exactly 2, so writing `version++` here would stop the equality
            // chain.
            version = 2L
        }

        // The three `Q` calls run before any schema call in this step. City is then reached
        // through `e("City")!!`, and Country and Region go through `p` at the end of the step.
        if (version == 2L) {
            realm.Q("City")
            realm.Q("Country")
            realm.Q("Region")

            schema.e("City")!!
                .a("isPopular", Boolean::class.java)
                .a("countryName", String::class.java)
                .a("slug", String::class.java)
                .a("regionSlug", String::class.java)
                .r("image", "cover")
                .r("basePrice", "price")
                .p("country")
                .p("region")

            // Photo and Photographer come before Session and Escape, whose `c` and `d` calls pass
            // `e("Photo")!!`, `e("Photographer")!!`, `e("Session")!!` and `e("City")!!`. Keep that
            // order.
            schema.c("Photo")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("isDownloaded", Boolean::class.java)
                .a("name", String::class.java)
                .a("imagePreview", String::class.java)
                .a("imageThumbnail", String::class.java)

            schema.c("Photographer")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("name", String::class.java)
                .a("phone", String::class.java)
                .a("profilePicture", String::class.java)
                .a("phoneCode", String::class.java)


            schema.c("Session")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("name", String::class.java)
                .c("photos", schema.e("Photo")!!)

            schema.c("Escape")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("orderNumber", String::class.java)
                .a("coverImage", String::class.java)
                .a("status", String::class.java)
                .a("extraPhotos", Int::class.java)
                .a("photosCount", Int::class.java)
                .a("basicQuota", Int::class.java)
                .a("date", Date::class.java)
                .d("city", schema.e("City")!!)
                .d("photographer", schema.e("Photographer")!!)
                .c("sessions", schema.e("Session")!!)

            // Country and Region go through `p` only after City's own `p("country")` and
            // `p("region")` above.
            schema.p("Country")
            schema.p("Region")

            version++
        }

        if (version == 3L) {
            // Image comes before Portfolio, and Portfolio comes before the City line, because each
            // later call passes the earlier name to `e(...)!!`.
            schema.c("Image")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("image", String::class.java)
                .a("thumbnails", String::class.java)

            schema.c("Portfolio")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("title", String::class.java)
                .a("cover", String::class.java)
                .a("body", String::class.java)
                .a("shareUrl", String::class.java)
                .c("images", schema.e("Image")!!)

            schema.e("City")!!
                .c("portfolios", schema.e("Portfolio")!!)

            schema.e("Session")!!
                .a("isAvailable", Boolean::class.java)

            // "User" is never passed to `c` anywhere in this migration. So no earlier step here
            // supplies it for this `!!` or for any later `e("User")!!`.
            schema.e("User")!!
                .a("phoneCode", String::class.java)

            // Country went through `p` at the end of the version 2 step. Here its PRIMARY_KEY is
            // the String code, where step 0 used the Int id.
            schema.c("Country")
                .a("code", String::class.java, FieldAttribute.PRIMARY_KEY)
                .a("name", String::class.java)
                .a("phoneCode", String::class.java)

            version++
        }

        if (version == 4L) {
            schema.e("User")!!
                .a("invitationReward", Int::class.java)
                .a("referralReward", Int::class.java)
                .a("agreeMarketingPurposes", Int::class.java)
                .a("nationalityCode", String::class.java)

            // setDefaultActive writes true to isActive for the object the lambda receives. This
            // step never writes false.
            schema.e("City")!!
                .a("isActive", Boolean::class.java)
                .t { obj -> setDefaultActive(obj) }

            version++
        }

        if (version == 5L) {
            schema.e("City")!!
                .a("extraPhotoPrice", Int::class.java)

            version++
        }

        if (version == 6L) {
            schema.e("Escape")!!
                .a("bonusQuota", Int::class.java)

            version++
        }

        if (version == 7L) {
            // Any exception from this step is dropped without a log line, unlike the steps from 58
            // on, which print the stack trace. Version still moves to 8 either way.
            try {
                schema.e("User")!!
                    .a("facebookId", String::class.java)
            } catch (e: Exception) {
            }

            version++
        }

        if (version == 8L) {
            schema.e("Escape")!!
                .a("qrCodeId", String::class.java)

            version++
        }

        if (version == 9L) {
            // The `== null` test lets this step pass over Promotion when `e("Promotion")` already
            // returns something. Version advances in both cases.
            if (schema.e("Promotion") == null) {
                schema.c("Promotion")
                    .a("id", Int::class.java)
                    .a("title", String::class.java)
                    .a("cover", String::class.java)
                    .a("endDate", String::class.java)
                    .a("startDate", String::class.java)
                    .a("terms", String::class.java)
                    .a("description", String::class.java)
                    .a("code", String::class.java)
                    .a("name", String::class.java)
                    .a("periode", String::class.java)
            }

            version++
        }

        if (version == 10L) {
            // The same `== null` guard as the Promotion step, applied to ExtraPhotoPromo.
            if (schema.e("ExtraPhotoPromo") == null) {
                schema.c("ExtraPhotoPromo")
                    .a("extraPhotoOrderPromos", String::class.java)
            }

            version++
        }

        // Credit comes before CreditHistory, CityPhotographer and Video come before City, and
        // Owner, Friend and PendingInvitation come before Escape. In each case a later line passes
        // the earlier name to `e(...)!!`.
        if (version == 11L) {
            schema.c("Friend")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("email", String::class.java)
                .a("name", String::class.java)
                .a("profile_picture", String::class.java)

            schema.c("Owner")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("name", String::class.java)
                .a("email", String::class.java)
                .a("profilePicture", String::class.java)

            schema.c("PendingInvitation")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("email", String::class.java)
                .a("name", String::class.java)

            schema.c("Credit")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("createdAt", String::class.java)
                .a("name", String::class.java)
                .a("value", Int::class.java)
                .a("pending", Boolean::class.java)

            schema.c("CreditHistory")
                .c("credits", schema.e("Credit")!!)

            schema.c("CityPhotographer")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("videoUrl", String::class.java)
                .a("cover", String::class.java)
                .a("description", String::class.java)

            schema.c("Video")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("url", String::class.java)
                .a("cover", String::class.java)

            schema.e("City")!!
                .d("cityPhotographer", schema.e("CityPhotographer")!!)
                .d("video", schema.e("Video")!!)
                .a("featuredCover", String::class.java)

            schema.e("User")!!
                .a("referralText", String::class.java)
                .a("referralLink", String::class.java)
                .a("invitationReward", Int::class.java)
                .a("referralReward", Int::class.java)
                .a("agreeMarketingPurposes", Boolean::class.java)
                .a("firstName", String::class.java)
                .a("credit", Int::class.java)

            schema.e("Escape")!!
                .a("downloadedPhotosCount", Int::class.java)
                .a("meetingPoint", String::class.java)
                .a("note", String::class.java)
                .d("owner", schema.e("Owner")!!)
                .c("friends", schema.e("Friend")!!)
                .c("pendingInvitations", schema.e("PendingInvitation")!!)

            schema.e("Photo")!!
                .a("liked", Boolean::class.java)
                .a("likeCount", Int::class.java)

            schema.e("Photographer")!!
                .a("email", String::class.java)

            // imagePreview and imageThumbnail are added ahead of the `p` calls for title, cover,
            // body, shareUrl and images, all five of which were set up in the version 3 step.
            schema.e("Portfolio")!!
                .a("imagePreview", String::class.java)
                .a("imageThumbnail", String::class.java)
                .p("title")
                .p("cover")
                .p("body")
                .p("shareUrl")
                .p("images")

            version++
        }

        if (version == 12L) {
            // One `l` check on profilePictureBig guards all three names. gender and birthday are
            // handled only when that single check returns false.
            if (!schema.e("User")!!.l("profilePictureBig")) {
                schema.e("User")!!
                    .a("profilePictureBig", String::class.java)
                    .a("gender", String::class.java)
                    .a("birthday", String::class.java)
            }

            version++
        }

        if (version == 13L) {
            schema.e("Escape")!!
                .a("publicLink", String::class.java)

            version++
        }

        if (version == 14L) {
            schema.c("NewsPopup")
                .a("id", Int::class.java)
                .a("cover", String::class.java)
                .a("name", String::class.java)
                .a("tag", String::class.java)
                .a("status", String::class.java)
                .a("startDate", Long::class.java)
                .a("endDate", Long::class.java)

            schema.e("Photographer")!!
                .a("nickname", String::class.java)

            version++
        }

        if (version == 15L) {
            schema.c("Rating")
                .a("code", String::class.java)
                .a("photoDate", Date::class.java)
                .a("photographerName", String::class.java)
                .a("photographerCover", String::class.java)
                .a("coverImage", String::class.java)
                .a("cityName", String::class.java)
                .a("countryName", String::class.java)
                .a("feedback", String::class.java)
                .a("ratePhotoQuality", Int::class.java)
                .a("ratePhotographerExperience", Int::class.java)
                .a("rateWantToRepeat", Int::class.java)
                .a("isPending", Boolean::class.java)
                .a("agreeMarketingPurposes", Boolean::class.java)

            version++
        }

        if (version == 16L) {
            // RealmString comes first because PrintType's two `c` calls take it. The four Print
            // location names precede PrintRecipient, PrintPhoto precedes PrintOrderDetail, and
            // PrintOrderDetail precedes PrintOrder, all for the same `e(...)!!` reason.
            schema.c("RealmString")
                .a("val", String::class.java)

            schema.c("PrintType")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("title", String::class.java)
                .a("subtitle", String::class.java)
                .a("description", String::class.java)
                .a("price", Int::class.java)
                .a("minimum", Int::class.java)
                .c("cover", schema.e("RealmString")!!)
                .c("specification", schema.e("RealmString")!!)

            schema.c("PrintCountry")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("code", String::class.java)
                .a("name", String::class.java)
                .a("phoneCode", String::class.java)

            schema.c("PrintProvince")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("countryId", Int::class.java)
                .a("name", String::class.java)

            schema.c("PrintCity")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("provinceId", Int::class.java)
                .a("name", String::class.java)

            schema.c("PrintDistrict")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("cityId", Int::class.java)
                .a("name", String::class.java)

            schema.c("PrintRecipient")
                .a("userId", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("recipientName", String::class.java)
                .a("recipientPhoneCode", String::class.java)
                .a("recipientPhone", String::class.java)
                .a("recipientAddress", String::class.java)
                .a("recipientPostalCode", String::class.java)
                .d("recipientCountry", schema.e("PrintCountry")!!)
                .d("recipientProvince", schema.e("PrintProvince")!!)
                .d("recipientCity", schema.e("PrintCity")!!)
                .d("recipientDistrict", schema.e("PrintDistrict")!!)

            schema.c("PrintPhoto")
                .a("normal", String::class.java)
                .a("thumb", String::class.java)
                .a("quantity", Int::class.java)

            schema.c("PrintOrderDetail")
                .a("printType", String::class.java)
                .a("printTypePrice", Int::class.java)
                .a("printTypeTotalPrice", Int::class.java)
                .a("photosQuantity", Int::class.java)
                .c("photos", schema.e("PrintPhoto")!!)

            schema.c("PrintOrder")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("orderCode", String::class.java)
                .a("cover", String::class.java)
                .a("orderDate", String::class.java)
                .a("status", String::class.java)
                .a("statusName", String::class.java)
                .a("statusMessage", String::class.java)
                .a("subtotalUsd", Int::class.java)
                .a("creditUsage", Int::class.java)
                .a("totalUsd", Int::class.java)
                .a("recipientName", String::class.java)
                .a("recipientPhoneCode", String::class.java)
                .a("recipientPhone", String::class.java)
                .a("recipientCountryName", String::class.java)
                .a("recipientProvinceName", String::class.java)
                .a("recipientCityName", String::class.java)
                .a("recipientDistrictName", String::class.java)
                .a("recipientAddress", String::class.java)
                .a("recipientPostalCode", String::class.java)
                .c("printOrderDetails", schema.e("PrintOrderDetail")!!)

            version++
        }

        if (version == 17L) {
            // The four reference fields set up in step 16 go through `p` first. Then the id and
            // name pairs for country, province, city and district are added in the same chain.
            schema.e("PrintRecipient")!!
                .p("recipientCountry")
                .p("recipientProvince")
                .p("recipientCity")
                .p("recipientDistrict")
                .a("countryId", Int::class.java)
                .a("provinceId", Int::class.java)
                .a("cityId", Int::class.java)
                .a("districtId", Int::class.java)
                .a("countryName", String::class.java)
                .a("provinceName", String::class.java)
                .a("cityName", String::class.java)
                .a("districtName", String::class.java)

            version++
        }

        if (version == 18L) {
            schema.c("TermCond")
                .a("title", String::class.java)
                .a("description", String::class.java)

            version++
        }

        if (version == 19L) {
            schema.e("PrintType")!!
                .a("maximum", Int::class.java)

            schema.e("TermCond")!!
                .a("source", String::class.java)

            version++
        }

        if (version == 20L) {
            schema.e("Session")!!
                .a("scheduleId", Int::class.java)

            schema.e("Escape")!!
                .a("expiredAt", Long::class.java)

            schema.e("City")!!
                .a("status", String::class.java)

            version++
        }

        if (version == 21L) {
            // TermCond was set up in the version 18 step and extended in the version 19 step
            // before this `Q` call.
            realm.Q("TermCond")

            version++
        }

        if (version == 22L) {
            schema.e("PrintType")!!
                .a("productionTime", String::class.java)

            schema.e("Escape")!!
                .a("appPopup", String::class.java)

            version++
        }

        if (version == 23L) {
            schema.e("Session")!!
                .a("price", Int::class.java)

            schema.e("User")!!
                .a("googleId", String::class.java)

            version++
        }

        if (version == 24L) {
            schema.c("AdditionalOrderDetail")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("name", String::class.java)
                .a("price", Int::class.java)

            schema.c("AdditionalOrder")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("code", String::class.java)
                .a("status", String::class.java)
                .c("additionalOrderDetails", schema.e("AdditionalOrderDetail")!!)

            schema.e("Escape")!!
                .a("additionalOrderStatus", String::class.java)
                .c("additionalOrders", schema.e("AdditionalOrder")!!)

            version++
        }

        if (version == 25L) {
            // NewsPopup comes from the version 14 step and Promotion from the version 9 step. Both
            // must stay ahead of this one for these `!!` calls.
            schema.e("NewsPopup")!!
                .a("type", String::class.java)
                .d("city", schema.e("City")!!)
                .d("promo", schema.e("Promotion")!!)

            version++
        }

        if (version == 26L) {
            schema.e("City")!!
                .a("priceWithoutFlashDiscount", Int::class.java)

            version++
        }

        if (version == 27L) {
            schema.e("City")!!
                .a("duration", Int::class.java)
                .a("priceForTwoHour", Int::class.java)
                .a("totalEditedPhoto", Int::class.java)

            schema.c("ExtraPhotoPromoItem")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("price", Int::class.java)
                .a("count", Int::class.java)

            // extraPhotoOrderPromos goes through `p` and then `c` under the same name, with
            // ExtraPhotoPromoItem from just above. Keep the `p` call first.
            schema.e("ExtraPhotoPromo")!!
                .p("extraPhotoOrderPromos")
                .a("duration", Int::class.java)
                .c("extraPhotoOrderPromos", schema.e("ExtraPhotoPromoItem")!!)

            // price here is the Int that the version 23 step added to Session.
            schema.e("Session")!!
                .p("price")
                .a("duration", Int::class.java)
                .a("startHour", Int::class.java)

            schema.e("Promotion")!!
                .c("cities", schema.e("City")!!)

            // The version 29 step sends this same cities name through `p` and then `c`.
            schema.e("NewsPopup")!!
                .d("cities", schema.e("City")!!)
            version++
        }

        // Each call handles one class and one field on its own, staging through fieldName +
        // "_tmp". Every field listed here was named with Int::class.java in an earlier step;
        // City's price reached that name through the `r` call in step 2. City's four calls use
        // price_tmp, priceForTwoHour_tmp, priceWithoutFlashDiscount_tmp and extraPhotoPrice_tmp.
        if (version == 28L) {
            migrateFieldToDouble(schema, "AdditionalOrderDetail", "price")
            migrateFieldToDouble(schema, "PrintType", "price")
            migrateFieldToDouble(schema, "ExtraPhotoPromoItem", "price")

            migrateFieldToDouble(schema, "City", "price")
            migrateFieldToDouble(schema, "City", "priceForTwoHour")
            migrateFieldToDouble(schema, "City", "priceWithoutFlashDiscount")
            migrateFieldToDouble(schema, "City", "extraPhotoPrice")

            migrateFieldToDouble(schema, "PrintOrderDetail", "printTypePrice")
            migrateFieldToDouble(schema, "PrintOrderDetail", "printTypeTotalPrice")

            migrateFieldToDouble(schema, "PrintOrder", "totalUsd")
            migrateFieldToDouble(schema, "PrintOrder", "subtotalUsd")
            migrateFieldToDouble(schema, "PrintOrder", "creditUsage")

            migrateFieldToDouble(schema, "User", "credit")
            migrateFieldToDouble(schema, "User", "invitationReward")
            migrateFieldToDouble(schema, "User", "referralReward")

            migrateFieldToDouble(schema, "Credit", "value")

            // Tax is set up before the PrintOrder and City `d` calls that pass `e("Tax")!!`.
            schema.c("Tax")
                .a("title", String::class.java)
                .a("description", String::class.java)
                .a("value", Double::class.javaPrimitiveType)
                .a("percentage", Double::class.javaPrimitiveType)

            schema.e("PrintOrder")!!
                .d("tax", schema.e("Tax")!!)

            schema.e("City")!!
                .d("tax", schema.e("Tax")!!)

            schema.e("Owner")!!
                .a("firstName", String::class.java)
            version++
        }

        if (version == 29L) {
            // cities goes through `p` and then `c` under the same name. Keep that order.
            schema.e("NewsPopup")!!
                .p("cities")
                .c("cities", schema.e("City")!!)
            version++
        }

        if (version == 30L) {
            schema.e("Escape")!!
                .a("downloadedMainOrderPhotosCount", Int::class.java)

            schema.e("User")!!
                .a("voiceCallLimit", Int::class.java)
            version++
        }

        if (version == 31L) {
            schema.e("User")!!
                .a("isCustomer", Boolean::class.java)
            version++
        }

        if (version == 32L) {
            schema.c("TotalCredit")
                .a("credit", Double::class.java)
                .a("currency", String::class.java)
                .s("currency", true)
                .a("expiryDate", Date::class.java)
                .s("expiryDate", true)
                .a("expiringCredit", Double::class.java)

            // User's credit was moved to double by the version 28 step before this `p` call.
            schema.e("User")!!
                .p("credit")

            // PhotographerProfile takes RealmString from the version 16 step and Portfolio from
            // the version 3 step.
            schema.c("PhotographerProfile")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("nickname", String::class.java)
                .a("profilePicture", String::class.java)
                .a("profilePictureBig", String::class.java)
                .c("languages", schema.e("RealmString")!!)
                .c("portfolio", schema.e("Portfolio")!!)
            version++
        }

        if (version == 33L) {
            schema.e("User")!!
                .a("useZendesk", Boolean::class.java)

            // FieldAttribute.REQUIRED makes title and image non-nullable. LandingPagePhoto
            // precedes LandingPageCategory, which precedes LandingPage, for the `e(...)!!` calls.
            schema.c("LandingPagePhoto")
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .a("image", String::class.java, FieldAttribute.REQUIRED)

            schema.c("LandingPageCategory")
                .a("title", String::class.java)
                .a("description", String::class.java)
                .a("icon", String::class.java)
                .a("iconSelected", String::class.java)
                .c("photos", schema.e("LandingPagePhoto")!!)

            schema.c("LandingPage")
                .a("id", Int::class.java)
                .a("cover", String::class.java)
                .a("endDate", String::class.java)
                .a("terms", String::class.java)
                .a("subtitle", String::class.java)
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .a("startDate", String::class.java)
                .a("name", String::class.java)
                .a("periode", String::class.java)
                .a("code", String::class.java)
                .c("cities", schema.e("City")!!)
                .c("categories", schema.e("LandingPageCategory")!!)
            version++
        }

        if (version == 34L) {
            schema.c("Occasion")
                .a("id", Int::class.java, FieldAttribute.REQUIRED)
                .a("name", String::class.java, FieldAttribute.REQUIRED)

            schema.c("OccasionCategory")
                .a("id", Int::class.java, FieldAttribute.REQUIRED)
                .a("name", String::class.java, FieldAttribute.REQUIRED)

            schema.c("MeetingLocation")
                .a("id", Int::class.java, FieldAttribute.REQUIRED)
                .a("name", String::class.java, FieldAttribute.REQUIRED)

            schema.e("Escape")!!
                .a("occasionName", String::class.java)
                .d("occasion", schema.e("Occasion")!!)
                .d("occasionCategory", schema.e("OccasionCategory")!!)
                .d("meetingLocation", schema.e("MeetingLocation")!!)
            version++
        }

        if (version == 35L) {
            schema.e("User")!!
                .a("isVerified", Boolean::class.java)

            // CreditHistory is the name set up in the version 11 step around the Credit list.
            realm.Q("CreditHistory")
            version++
        }

        if (version == 36L) {
            // val goes through `p`, and value is added in the same chain. RealmString is also
            // passed to `e` by PrintType, PhotographerProfile, HomeBanner, CityDetail, QuaviNix
            // and MomentAlbum.
            schema.e("RealmString")!!
                .p("val")
                .a("value", String::class.java)

            // Versions precedes SEConfig, which passes it to two `d` calls, versionLatest and
            // versionMinimum.
            schema.c("Versions")
                .a("all", String::class.java)
                .a("major", Int::class.java)
                .a("minor", Int::class.java)
                .a("rev", Int::class.java)

            schema.c("SEConfig")
                .a("voiceCallRestricted", Boolean::class.java)
                .a("referralText", String::class.java)
                .a("referralLink", String::class.java)
                .a("referralReward", Int::class.java)
                .a("invitationReward", Int::class.java)
                .a("voiceCallDaysBefore", Int::class.java)
                .a("useZendesk", Boolean::class.java)
                .a("completeProfileReward", Int::class.java)
                .d("versionLatest", schema.e("Versions")!!)
                .d("versionMinimum", schema.e("Versions")!!)
                .a("changeLog", String::class.java)

            schema.c("UserAdditionalInfo")
                .a("id", Int::class.java, FieldAttribute.REQUIRED)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("type", String::class.java, FieldAttribute.REQUIRED)
                .a("text", String::class.java)

            schema.c("UserDomicile")
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("placeId", String::class.java, FieldAttribute.REQUIRED)

            // The three `d` calls share the UserAdditionalInfo name set up just above, and
            // UserDomicile precedes them as well.
            schema.e("User")!!
                .a("referralCode", String::class.java)
                .d("domicile", schema.e("UserDomicile")!!)
                .d("relationshipStatus", schema.e("UserAdditionalInfo")!!)
                .d("festiveCelebrate", schema.e("UserAdditionalInfo")!!)
                .d("photoShootPreferences", schema.e("UserAdditionalInfo")!!)
                .a("dreamPhotoShootDestination", String::class.java)
            version++
        }

        if (version == 37L) {
            // City sends tax, video, cityPhotographer and portfolios through `p`. The Tax, Video,
            // CityPhotographer and Portfolio names are still passed to `e(...)!!` for CityDetail
            // below.
            schema.e("City")!!
                .s("name", true)
                .s("cover", true)
                .s("countryName", true)
                .s("regionSlug", true)
                .s("slug", true)
                .s("status", true)
                .p("tax")
                .p("duration")
                .p("video")
                .p("cityPhotographer")
                .p("portfolios")
                .p("shareUrl")
                .p("isActive")
                .p("totalEditedPhoto")
                .p("photoQuota")
                .p("extraPhotoPrice")
                .p("priceWithoutFlashDiscount")
                .p("priceForTwoHour")
                .p("price")
                .p("featuredCover")
                .p("description")

            // CityDetail names, under REQUIRED, the fields that City passes to `p` above. Its four
            // price fields are primitive double, the same type that the version 28 step gave
            // City's price, priceForTwoHour, priceWithoutFlashDiscount and extraPhotoPrice.
            schema.c("CityDetail")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("cover", String::class.java, FieldAttribute.REQUIRED)
                .a("description", String::class.java, FieldAttribute.REQUIRED)
                .a("regionSlug", String::class.java, FieldAttribute.REQUIRED)
                .a("slug", String::class.java, FieldAttribute.REQUIRED)
                .a("status", String::class.java, FieldAttribute.REQUIRED)
                .a("countryName", String::class.java, FieldAttribute.REQUIRED)
                .a("featuredCover", String::class.java, FieldAttribute.REQUIRED)
                .a("price", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .a("priceForTwoHour", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .a("priceWithoutFlashDiscount", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .a("extraPhotoPrice", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .a("photoQuota", Int::class.java, FieldAttribute.REQUIRED)
                .a("totalEditedPhoto", Int::class.java, FieldAttribute.REQUIRED)
                .a("isPopular", Boolean::class.java, FieldAttribute.REQUIRED)
                .a("isActive", Boolean::class.java, FieldAttribute.REQUIRED)
                .a("shareUrl", String::class.java, FieldAttribute.REQUIRED)
                .c("portfolios", schema.e("Portfolio")!!)
                .d("cityPhotographer", schema.e("CityPhotographer")!!)
                .d("video", schema.e("Video")!!)
                .a("duration", Int::class.java, FieldAttribute.REQUIRED)
                .d("tax", schema.e("Tax")!!)

            schema.c("Moment")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("cover", String::class.java, FieldAttribute.REQUIRED)
                .a("icon", String::class.java, FieldAttribute.REQUIRED)
                .a("inputType", String::class.java, FieldAttribute.REQUIRED)
                .a("slug", String::class.java, FieldAttribute.REQUIRED)

            schema.c("HomeBanner")
                .c("banner", schema.e("RealmString")!!)

            schema.c("EscapeMoment")
                .a("id", Int::class.java, FieldAttribute.REQUIRED)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("cover", String::class.java, FieldAttribute.REQUIRED)

            schema.c("EscapeVoucher")
                .a("code", String::class.java, FieldAttribute.REQUIRED)
                .a("extraPhotos", Int::class.java, FieldAttribute.REQUIRED)
                .a("value", Int::class.java, FieldAttribute.REQUIRED)

            schema.c("EscapeSessionPackage")
                .a("id", Int::class.java, FieldAttribute.REQUIRED)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("hourDuration", Int::class.java, FieldAttribute.REQUIRED)
                .a("editedPhotos", Int::class.java, FieldAttribute.REQUIRED)
                .a("downloadablePhotos", Int::class.java, FieldAttribute.REQUIRED)

            // Escape's city goes through `p` and then `d` with CityDetail under the same name.
            // occasion and occasionCategory go through `p` here, before the Occasion names do
            // further down.
            schema.e("Escape")!!
                .p("city")
                .p("occasionName")
                .p("occasion")
                .p("occasionCategory")
                .d("city", schema.e("CityDetail")!!)
                .d("escapeMoment", schema.e("EscapeMoment")!!)
                .d("escapeVoucher", schema.e("EscapeVoucher")!!)
                .d("escapeSessionPackage", schema.e("EscapeSessionPackage")!!)

            schema.c("Blog")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .a("type", String::class.java, FieldAttribute.REQUIRED)
                .a("author", String::class.java, FieldAttribute.REQUIRED)
                .a("cover", String::class.java, FieldAttribute.REQUIRED)
                .a("url", String::class.java, FieldAttribute.REQUIRED)

            schema.c("MomentDetailPhoto")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("momentId", Int::class.java, FieldAttribute.REQUIRED)
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .a("imagePreview", String::class.java, FieldAttribute.REQUIRED)
                .a("imageThumbnail", String::class.java, FieldAttribute.REQUIRED)

            schema.c("MomentDetail")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("cover", String::class.java, FieldAttribute.REQUIRED)
                .a("icon", String::class.java, FieldAttribute.REQUIRED)
                .a("description", String::class.java, FieldAttribute.REQUIRED)
                .a("shareUrl", String::class.java, FieldAttribute.REQUIRED)
                .a("price", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .a("priceWithoutFlashDiscount", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .a("currency", String::class.java, FieldAttribute.REQUIRED)
                .c("photos", schema.e("MomentDetailPhoto")!!)
                .a("inputType", String::class.java, FieldAttribute.REQUIRED)
                .a("slug", String::class.java, FieldAttribute.REQUIRED)

            // These run after Escape's occasion and occasionCategory `p` calls above, and the
            // names were last passed to `e` in the version 34 step.
            schema.p("OccasionCategory")
            schema.p("Occasion")

            schema.e("Tax")!!
                .s("title", true)
                .s("description", true)

            schema.e("AdditionalOrderDetail")!!
                .s("name", true)

            schema.e("AdditionalOrder")!!
                .s("code", true)
                .s("status", true)

            schema.e("Country")!!
                .s("code", true)
                .s("name", true)
                .s("phoneCode", true)

            schema.e("Video")!!
                .s("url", true)
                .s("cover", true)

            schema.e("Photo")!!
                .s("name", true)
                .s("imageThumbnail", true)
                .s("imagePreview", true)

            schema.e("Session")!!
                .s("name", true)

            schema.e("Promotion")!!
                .s("cover", true)
                .s("endDate", true)
                .s("terms", true)
                .s("description", true)
                .s("title", true)
                .s("startDate", true)
                .s("name", true)
                .s("periode", true)
                .s("code", true)

            schema.e("Owner")!!
                .s("name", true)
                .s("firstName", true)
                .s("email", true)
                .s("profilePicture", true)

            schema.c("RecentSearch")
                .a("id", Int::class.java, FieldAttribute.REQUIRED)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("subName", String::class.java, FieldAttribute.REQUIRED)
                .a("type", Int::class.java, FieldAttribute.REQUIRED)
                .a("slug", String::class.java, FieldAttribute.REQUIRED)

            schema.e("Rating")!!
                .s("code", true)
                .s("photographerName", true)
                .s("photographerCover", true)
                .s("coverImage", true)
                .s("cityName", true)
                .s("countryName", true)
                .s("feedback", true)
                .s("photoDate", true)

            schema.e("NewsPopup")!!
                .s("cover", true)
                .s("name", true)
                .s("tag", true)
                .s("status", true)
                .s("type", true)

            schema.e("Friend")!!
                .s("email", true)
                .s("name", true)
                .s("profile_picture", true)

            schema.e("PendingInvitation")!!
                .s("email", true)
                .s("name", true)

            schema.e("Photographer")!!
                .s("name", true)
                .s("nickname", true)
                .s("phone", true)
                .s("email", true)
                .s("profilePicture", true)
                .s("phoneCode", true)

            schema.e("PrintType")!!
                .s("title", true)
                .s("subtitle", true)
                .s("description", true)
                .s("productionTime", true)

            schema.e("PrintPhoto")!!
                .s("normal", true)
                .s("thumb", true)

            schema.e("PrintRecipient")!!
                .s("recipientName", true)
                .s("recipientPhoneCode", true)
                .s("recipientPhone", true)
                .s("recipientAddress", true)
                .s("recipientPostalCode", true)
                .s("countryName", true)
                .s("provinceName", true)
                .s("cityName", true)
                .s("districtName", true)

            schema.e("PrintOrder")!!
                .s("orderCode", true)
                .s("orderDate", true)
                .s("cover", true)
                .s("status", true)
                .s("statusName", true)
                .s("statusMessage", true)
                .s("recipientName", true)
                .s("recipientPhoneCode", true)
                .s("recipientPhone", true)
                .s("recipientCountryName", true)
                .s("recipientProvinceName", true)
                .s("recipientCityName", true)
                .s("recipientDistrictName", true)
                .s("recipientAddress", true)
                .s("recipientPostalCode", true)

            schema.e("PrintOrderDetail")!!
                .s("printType", true)

            schema.e("PrintCountry")!!
                .s("code", true)
                .s("name", true)
                .s("phoneCode", true)

            schema.e("PrintProvince")!!
                .s("name", true)

            schema.e("PrintCity")!!
                .s("name", true)

            schema.e("PrintDistrict")!!
                .s("name", true)

            schema.e("Portfolio")!!
                .s("imagePreview", true)
                .s("imageThumbnail", true)

            version++
        }

        if (version == 38L) {
            schema.e("Credit")!!
                .s("createdAt", true)
                .s("name", true)

            version++
        }

        if (version == 39L) {
            schema.e("Escape")!!
                .s("orderNumber", true)
                .s("coverImage", true)
                .s("status", true)
                .s("additionalOrderStatus", true)
                .s("qrCodeId", true)
                .s("meetingPoint", true)
                .s("note", true)
                .s("publicLink", true)
                .s("appPopup", true)

            schema.e("EscapeSessionPackage")!!
                .a("currency", String::class.java, FieldAttribute.REQUIRED)
                .a("price", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .a("priceWithoutFlashDiscount", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)

            schema.e("User")!!
                .a("firstOrderPromoCode", String::class.java)
                .a("firstOrderPromoType", String::class.java)
                .a("firstOrderPromoCategory", String::class.java)
                .a("firstOrderDate", String::class.java)
                .a("firstOrderPackage", String::class.java)
                .a("firstOrderOccasion", String::class.java)

            version++
        }

        if (version == 40L) {
            schema.e("User")!!
                .a("totalPaidOrder", Int::class.java)
                .a("totalCompletedOrder", Int::class.java)
                .a("registrationTenure", Int::class.java)
                .a("userCategory", String::class.java)
            version++
        }

        if (version == 41L) {
            schema.e("User")!!
                .a("firstOrderPromoName", String::class.java)
            version++
        }

        if (version == 42L) {
            schema.c("LimitedOffer")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("icon", String::class.java, FieldAttribute.REQUIRED)
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .a("endAt", Long::class.java, FieldAttribute.REQUIRED)

            // covers is first set here with RealmString. The version 44 step sends it through `p`
            // and sets it again with PhotoCover.
            schema.e("CityDetail")!!
                .c("covers", schema.e("RealmString")!!)
                .a("shortDescription", String::class.java, FieldAttribute.REQUIRED)
                .d("limitedOffer", schema.e("LimitedOffer")!!)
                .a("localCurrency", String::class.java, FieldAttribute.REQUIRED)
                .a("localPrice", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)

            schema.e("MomentDetail")!!
                .a("localCurrency", String::class.java, FieldAttribute.REQUIRED)
                .a("localPrice", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)

            schema.c("CityNearby")
                .a("id", Int::class.java, FieldAttribute.REQUIRED)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("slug", String::class.java, FieldAttribute.REQUIRED)
                .a("countryName", String::class.java, FieldAttribute.REQUIRED)
                .a("cover", String::class.java, FieldAttribute.REQUIRED)
                .a("parentCityId", Int::class.java, FieldAttribute.REQUIRED)

            schema.c("SyreBex")
                .a("id", Int::class.java, FieldAttribute.REQUIRED)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("slug", String::class.java, FieldAttribute.REQUIRED)
                .a("type", String::class.java, FieldAttribute.REQUIRED)
                .a("thumbnail", String::class.java, FieldAttribute.REQUIRED)
                .a("parentCityId", Int::class.java, FieldAttribute.REQUIRED)

            schema.c("SyreBexPhoto")
                .a("syreBexId", Int::class.java, FieldAttribute.REQUIRED)
                .a("photoPreview", String::class.java, FieldAttribute.REQUIRED)

            schema.c("CitySuggestedMoment")
                .a("id", Int::class.java, FieldAttribute.REQUIRED)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("cover", String::class.java, FieldAttribute.REQUIRED)
                .a("slug", String::class.java, FieldAttribute.REQUIRED)
                .a("parentCityId", Int::class.java, FieldAttribute.REQUIRED)

            version++
        }

        if (version == 43L) {
            schema.e("Image")!!
                .s("image", true)
                .s("thumbnails", true)

            version++
        }

        if (version == 44L) {
            schema.c("PhotoCover")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("imagePreview", String::class.java, FieldAttribute.REQUIRED)
                .a("imageThumbnail", String::class.java, FieldAttribute.REQUIRED)

            // covers goes through `p` and then `c` under the same name with PhotoCover from just
            // above. Keep the `p` call first.
            schema.e("CityDetail")!!
                .p("covers")
                .c("covers", schema.e("PhotoCover")!!)

            schema.e("Escape")!!
                .a("ignoreExtraPhotoOrderPromos", Boolean::class.java, FieldAttribute.REQUIRED)

            version++
        }

        if (version == 45L) {
            schema.c("QuaviNix")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .c("thumbnail", schema.e("RealmString")!!)
                .a("slug", String::class.java, FieldAttribute.REQUIRED)

            schema.c("QuaviNixPhoto")
                .a("photoId", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("imagePreview", String::class.java, FieldAttribute.REQUIRED)
                .a("imageThumbnail", String::class.java, FieldAttribute.REQUIRED)
                .a("albumId", Int::class.java, FieldAttribute.REQUIRED)

            version++
        }

        if (version == 46L) {
            schema.c("FeaturedDestination")
                .a("cityId", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("cityName", String::class.java, FieldAttribute.REQUIRED)
                .a("citySlug", String::class.java, FieldAttribute.REQUIRED)
                .a("countryName", String::class.java, FieldAttribute.REQUIRED)
                .a("localCurrency", String::class.java, FieldAttribute.REQUIRED)
                .a("localPrice", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .a("formattedPrice", String::class.java, FieldAttribute.REQUIRED)
                .a("cover", String::class.java, FieldAttribute.REQUIRED)
                .a("visitOn", String::class.java, FieldAttribute.REQUIRED)

            schema.c("JalriNix")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .a("thumbnail", String::class.java, FieldAttribute.REQUIRED)
                .a("testimony", String::class.java, FieldAttribute.REQUIRED)
                .a("numberOfPhotos", Int::class.java, FieldAttribute.REQUIRED)
                .a("profilePicture", String::class.java, FieldAttribute.REQUIRED)
                .a("cityId", Int::class.java, FieldAttribute.REQUIRED)
                .a("cityName", String::class.java, FieldAttribute.REQUIRED)
                .a("citySlug", String::class.java, FieldAttribute.REQUIRED)

            schema.c("FeaturedSyreBexCity")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("slug", String::class.java, FieldAttribute.REQUIRED)
                .a("cover", String::class.java, FieldAttribute.REQUIRED)

            schema.c("FeaturedSyreBex")
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .a("subtitle", String::class.java, FieldAttribute.REQUIRED)
                .c("cities", schema.e("FeaturedSyreBexCity")!!)

            schema.e("Moment")!!
                .p("cover")
                .a("thumbnail", String::class.java, FieldAttribute.REQUIRED)
                .a("thumbnailSquare", String::class.java, FieldAttribute.REQUIRED)
                .a("thumbnailLandscape", String::class.java, FieldAttribute.REQUIRED)
                .a("shortDescription", String::class.java, FieldAttribute.REQUIRED)

            schema.c("PromotionCity")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("slug", String::class.java, FieldAttribute.REQUIRED)
                .a("cover", String::class.java, FieldAttribute.REQUIRED)
                .a("countryName", String::class.java, FieldAttribute.REQUIRED)
                .a("isPopular", Boolean::class.java, FieldAttribute.REQUIRED)
                .a("regionSlug", String::class.java, FieldAttribute.REQUIRED)
                .a("status", String::class.java, FieldAttribute.REQUIRED)

            // Promotion's cities was set with City in the version 27 step. Here it goes through
            // `p` and is set again with PromotionCity, and NewsPopup's city gets the same
            // treatment just below.
            schema.e("Promotion")!!
                .p("cities")
                .c("cities", schema.e("PromotionCity")!!)

            schema.e("NewsPopup")!!
                .p("city")
                .d("city", schema.e("PromotionCity")!!)
            version++
        }

        if (version == 47L) {
            schema.e("Moment")!!
                .a("groupId", Int::class.java, FieldAttribute.REQUIRED)
                .a("formattedPrice", String::class.java, FieldAttribute.REQUIRED)
                .a("background", String::class.java, FieldAttribute.REQUIRED)
                .a("isPopular", Boolean::class.java, FieldAttribute.REQUIRED)

            schema.c("MomentGroup")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .a("thumbnail", String::class.java, FieldAttribute.REQUIRED)

            schema.c("FeaturedMoment")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("slug", String::class.java, FieldAttribute.REQUIRED)

            schema.c("FeaturedMomentGroup")
                .a("momentGroupId", Int::class.java, FieldAttribute.REQUIRED)
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .a("shortDescription", String::class.java, FieldAttribute.REQUIRED)
                .a("thumbnail", String::class.java, FieldAttribute.REQUIRED)
                .c("moments", schema.e("FeaturedMoment")!!)

            // FeaturedPromotion passes `e("Promotion")!!` before the run of `p` calls on
            // Promotion's fields just below.
            schema.c("FeaturedPromotion")
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .a("subtitle", String::class.java, FieldAttribute.REQUIRED)
                .a("backgroundImage", String::class.java, FieldAttribute.REQUIRED)
                .a("sectionType", String::class.java, FieldAttribute.REQUIRED)
                .c("promotions", schema.e("Promotion")!!)

            // Of the fields the version 9 step gave Promotion, only id and cover are not sent
            // through `p` here.
            schema.e("Promotion")!!
                .p("title")
                .p("startDate")
                .p("endDate")
                .p("terms")
                .p("description")
                .p("code")
                .p("name")
                .p("periode")
                .p("cities")

            schema.c("PromotionDetail")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .a("cover", String::class.java, FieldAttribute.REQUIRED)
                .a("terms", String::class.java, FieldAttribute.REQUIRED)
                .a("description", String::class.java, FieldAttribute.REQUIRED)
                .a("code", String::class.java, FieldAttribute.REQUIRED)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("period", String::class.java, FieldAttribute.REQUIRED)
                .c("cities", schema.e("PromotionCity")!!)

            schema.c("ProductOffer")
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .a("description", String::class.java, FieldAttribute.REQUIRED)
                .a("backgroundImage", String::class.java, FieldAttribute.REQUIRED)
                .a("isNewProduct", Boolean::class.java, FieldAttribute.REQUIRED)
                .a("additionalInfo", String::class.java, FieldAttribute.REQUIRED)
                .a("actionTitle", String::class.java, FieldAttribute.REQUIRED)
                .a("actionUrl", String::class.java, FieldAttribute.REQUIRED)

            schema.c("ProductOffers")
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .a("subtitle", String::class.java, FieldAttribute.REQUIRED)
                .c("productOffers", schema.e("ProductOffer")!!)

            schema.c("PhotographerGuarantee")
                .a("icon", String::class.java, FieldAttribute.REQUIRED)
                .a("description", String::class.java, FieldAttribute.REQUIRED)
                .a("backgroundImage", String::class.java, FieldAttribute.REQUIRED)
                .a("actionUrl", String::class.java, FieldAttribute.REQUIRED)

            // NewsPopup goes through `p` at the end of this step, after the version 46 step
            // changed its city field.
            schema.p("NewsPopup")
            version++
        }

        if (version == 48L) {
            schema.e("Escape")!!
                .a("extraPhotoPrice", Double::class.javaPrimitiveType)
            schema.e("User")!!
                .a("firstOrderPromoMainTag", String::class.java)
                .a("firstOrderPromoSubTag", String::class.java)
            version++
        }

        if (version == 49L) {
            schema.c("MomentDetailCover")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("imagePreview", String::class.java, FieldAttribute.REQUIRED)
                .a("imageThumbnail", String::class.java, FieldAttribute.REQUIRED)

            schema.c("MomentDetailLimitedOffer")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("icon", String::class.java, FieldAttribute.REQUIRED)
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .a("endAt", Long::class.java, FieldAttribute.REQUIRED)

            schema.e("MomentDetail")!!
                .a("shortDescription", String::class.java, FieldAttribute.REQUIRED)
                .c("covers", schema.e("MomentDetailCover")!!)
                .d("limitedOffer", schema.e("MomentDetailLimitedOffer")!!)

            schema.c("Usp")
                .a("icon", String::class.java, FieldAttribute.REQUIRED)
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .a("description", String::class.java, FieldAttribute.REQUIRED)
                .a("actionUrl", String::class.java, FieldAttribute.REQUIRED)
                .a("slug", String::class.java, FieldAttribute.REQUIRED)

            schema.c("SuggestedMoment")
                .a("id", Int::class.java, FieldAttribute.REQUIRED)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("cover", String::class.java, FieldAttribute.REQUIRED)
                .a("slug", String::class.java, FieldAttribute.REQUIRED)
                .a("parentSlug", String::class.java, FieldAttribute.REQUIRED)
            // CitySuggestedMoment is from the version 42 step. SuggestedMoment above carries
            // parentSlug, where that one had parentCityId.
            schema.p("CitySuggestedMoment")

            schema.e("Portfolio")!!
                .q()
                .a("slug", String::class.java, FieldAttribute.REQUIRED)

            schema.c("MomentAlbum")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .c("thumbnail", schema.e("RealmString")!!)
                .a("slug", String::class.java, FieldAttribute.REQUIRED)

            schema.c("MomentAlbumSection")
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .a("subtitle", String::class.java, FieldAttribute.REQUIRED)
                .c("momentAlbum", schema.e("MomentAlbum")!!)
                .a("slug", String::class.java, FieldAttribute.REQUIRED)

            schema.c("MomentAlbumPhoto")
                .a("photoId", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("imagePreview", String::class.java, FieldAttribute.REQUIRED)
                .a("imageThumbnail", String::class.java, FieldAttribute.REQUIRED)
                .a("albumId", Int::class.java, FieldAttribute.REQUIRED)

            schema.c("MomentShot")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("slug", String::class.java, FieldAttribute.REQUIRED)
                .a("type", String::class.java, FieldAttribute.REQUIRED)
                .a("thumbnail", String::class.java, FieldAttribute.REQUIRED)
                .a("parentMomentSlug", String::class.java, FieldAttribute.REQUIRED)

            schema.c("MomentShotPhoto")
                .a("momentShotId", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("photoPreview", String::class.java, FieldAttribute.REQUIRED)

            // `b` is applied to slug right after slug is added. PhotoAlbumDetail does the same
            // with orderCode in the version 50 step.
            schema.c("MomentShotSection")
                .a("slug", String::class.java, FieldAttribute.REQUIRED)
                .b("slug")
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .a("subtitle", String::class.java, FieldAttribute.REQUIRED)
                .c("momentShots", schema.e("MomentShot")!!)

            schema.c("BabyDetail")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("birthday", String::class.java, FieldAttribute.REQUIRED)
                .a("gender", String::class.java, FieldAttribute.REQUIRED)

            schema.e("User")!!
                .c("babies", schema.e("BabyDetail")!!)
            version++
        }

        if (version == 50L) {
            schema.c("ExtraPhotoDetail")
                .a("price", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .a("localPrice", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .a("localCurrency", String::class.java, FieldAttribute.REQUIRED)

            schema.c("PhotoAlbumDetail")
                .a("orderCode", String::class.java, FieldAttribute.REQUIRED)
                .b("orderCode")
                .a("bonusQuota", Int::class.java, FieldAttribute.REQUIRED)
                .a("basicQuota", Int::class.java, FieldAttribute.REQUIRED)
                .a("photosCount", Int::class.java, FieldAttribute.REQUIRED)
                .a("downloadedPhotosCount", Int::class.java, FieldAttribute.REQUIRED)
                .a("downloadedMainOrderPhotosCount", Int::class.java, FieldAttribute.REQUIRED)
                .c("sessions", schema.e("Session")!!)
                .d("extraPhotoDetail", schema.e("ExtraPhotoDetail")!!)
                .a("ignoreExtraPhotoOrderPromos", Boolean::class.java, FieldAttribute.REQUIRED)

            // ExtraPhotoPromo and ExtraPhotoPromoItem, from the version 10 and 27 steps, go
            // through `p` in the same step that sets up PhotoAlbumDetail and ExtraPhotoDetail.
            schema.p("ExtraPhotoPromo")
            schema.p("ExtraPhotoPromoItem")

            schema.c("RecentViewed")
                .a("id", Int::class.java, FieldAttribute.REQUIRED)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("slug", String::class.java, FieldAttribute.REQUIRED)
                .a("type", String::class.java, FieldAttribute.REQUIRED)

            // Amount precedes CityFilter, which passes it to two `d` calls. CityFilter in turn
            // precedes CityFilterResult.
            schema.c("Amount")
                .a("amount", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .a("localCurrency", String::class.java, FieldAttribute.REQUIRED)
                .a("localAmount", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)

            schema.c("CityFilter")
                .a("id", Int::class.java, FieldAttribute.REQUIRED)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("slug", String::class.java, FieldAttribute.REQUIRED)
                .a("countryName", String::class.java, FieldAttribute.REQUIRED)
                .a("countrySlug", String::class.java, FieldAttribute.REQUIRED)
                .a("thumbnail", String::class.java, FieldAttribute.REQUIRED)
                .a("regionSlug", String::class.java, FieldAttribute.REQUIRED)
                .a("supportOneHour", Boolean::class.java, FieldAttribute.REQUIRED)
                .d("price", schema.e("Amount")!!)
                .d("slashPrice", schema.e("Amount")!!)

            schema.c("CityFilterResult")
                .a("count", Int::class.java, FieldAttribute.REQUIRED)
                .a("regionSlug", String::class.java, FieldAttribute.REQUIRED)
                .a("countrySlug", String::class.java, FieldAttribute.REQUIRED)
                .a("type", String::class.java, FieldAttribute.REQUIRED)
                .c("cities", schema.e("CityFilter")!!)
            // Country goes through `p` and straight back through `c`. Its PRIMARY_KEY is now the
            // String slug, after the Int id of step 0 and the String code of step 3.
            schema.p("Country")
            schema.c("Country")
                .a("slug", String::class.java, FieldAttribute.PRIMARY_KEY)
                .s("slug", true)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("regionSlug", String::class.java, FieldAttribute.REQUIRED)
                .a("thumbnail", String::class.java, FieldAttribute.REQUIRED)
                .a("numberOfCities", Int::class.java, FieldAttribute.REQUIRED)

            // Nationality keys on code with name and phoneCode, the same three names the version 3
            // step gave Country.
            schema.c("Nationality")
                .a("code", String::class.java, FieldAttribute.PRIMARY_KEY)
                .s("code", true)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("phoneCode", String::class.java, FieldAttribute.REQUIRED)


            schema.c("SortType")
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .a("value", String::class.java, FieldAttribute.REQUIRED)
                .a("slugType", String::class.java, FieldAttribute.REQUIRED)
                .a("slug", String::class.java, FieldAttribute.REQUIRED)

            schema.c("FilterOption")
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .a("value", String::class.java, FieldAttribute.REQUIRED)

            schema.c("FilterType")
                .a("key", String::class.java, FieldAttribute.REQUIRED)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("type", String::class.java, FieldAttribute.REQUIRED)
                .c("option", schema.e("FilterOption")!!)
                .a("slugType", String::class.java, FieldAttribute.REQUIRED)
                .a("slug", String::class.java, FieldAttribute.REQUIRED)

            // Blog was set up in the version 37 step.
            schema.p("Blog")

            // Region went through `p` in the version 2 step. It is passed to `c` again here, this
            // time without an id field.
            schema.c("Region")
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .a("slug", String::class.java, FieldAttribute.REQUIRED)
                .a("citySum", Int::class.java, FieldAttribute.REQUIRED)

            version++
        }

        if (version == 51L) {
            schema.c("ProfileAdditionalInfoOption")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("icon", String::class.java, FieldAttribute.REQUIRED)
                .a("iconSelected", String::class.java, FieldAttribute.REQUIRED)
                .a("type", String::class.java, FieldAttribute.REQUIRED)
                .a("selected", Boolean::class.java, FieldAttribute.REQUIRED)

            // ProfileAdditionalInfoOption is set up just above, ahead of this `c` call that passes
            // it.
            schema.c("ProfileAdditionalInfoQuestion")
                .a("alias", String::class.java, FieldAttribute.PRIMARY_KEY)
                .s("alias", true)
                .a("question", String::class.java, FieldAttribute.REQUIRED)
                .a("title", String::class.java, FieldAttribute.REQUIRED)
                .c("options", schema.e("ProfileAdditionalInfoOption")!!)
            version++
        }

        if (version == 52L) {
            // FieldAttribute.REQUIRED makes photoboothName non-nullable, and the same holds for
            // the two EscapeSessionPackage fields below.
            schema.e("Escape")!!
                .a("photoboothName", String::class.java, FieldAttribute.REQUIRED)
            schema.e("EscapeSessionPackage")!!
                .a("photoShootDuration", String::class.java, FieldAttribute.REQUIRED)
                .a("includePrintVoucher", Boolean::class.java, FieldAttribute.REQUIRED)
            version++
        }


        if (version == 53L) {
            schema.e("MomentShotPhoto")!!
                .q()
            version++
        }

        if (version == 54L) {
            schema.c("PromoBanner")
                .a("image", String::class.java, FieldAttribute.REQUIRED)
                .a("url", String::class.java, FieldAttribute.REQUIRED)
            schema.e("MomentDetail")!!
                .c("promoBanners", schema.e("PromoBanner")!!)
            version++
        }

        if (version == 55L) {
            schema.e("Escape")!!
                .a("roomId", String::class.java, FieldAttribute.REQUIRED)
            version++
        }

        if (version == 56L) {
            schema.c("EscapeRequestOrders")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("code", String::class.java, FieldAttribute.REQUIRED)
                .a("status", String::class.java, FieldAttribute.REQUIRED)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("price", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            // EscapeRequestOrders is set up just above, ahead of this `c` call that passes it.
            schema.e("Escape")!!
                .a("requestOrderStatus", String::class.java, FieldAttribute.REQUIRED)
                .c("requestOrders", schema.e("EscapeRequestOrders")!!)
            version++
        }

        if (version == 57L) {
            schema.c("GreetingCardBanner")
                .a("url", String::class.java, FieldAttribute.REQUIRED)
            schema.c("GreetingCardTemplate")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("thumbnailUrl", String::class.java, FieldAttribute.REQUIRED)
                .a("imgUrl", String::class.java, FieldAttribute.REQUIRED)
            schema.c("GreetingCardTemplateList")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .c("templates", schema.e("GreetingCardTemplate")!!)
            // GreetingCardTemplateList and GreetingCardBanner are both set up before this line,
            // which passes each of them to `e(...)!!`.
            schema.c("GreetingCard")
                .c("greetingCards", schema.e("GreetingCardTemplateList")!!)
                .c("banners", schema.e("GreetingCardBanner")!!)
            schema.c("GreetingCardTemplateDetailContent")
                .a("name", String::class.java, FieldAttribute.REQUIRED)
                .a("type", String::class.java, FieldAttribute.REQUIRED)
                .a("width", Int::class.java, FieldAttribute.REQUIRED)
                .a("height", Int::class.java, FieldAttribute.REQUIRED)
                .a("pointX", Int::class.java, FieldAttribute.REQUIRED)
                .a("pointY", Int::class.java, FieldAttribute.REQUIRED)
                .a("placeholder", String::class.java, FieldAttribute.REQUIRED)
                .a("fontSize", Int::class.java, FieldAttribute.REQUIRED)
                .a("fontColor", String::class.java, FieldAttribute.REQUIRED)
                .a("fontFamily", String::class.java, FieldAttribute.REQUIRED)
                .a("align", String::class.java, FieldAttribute.REQUIRED)
                .a("textLimit", Int::class.java, FieldAttribute.REQUIRED)
            schema.c("GreetingCardTemplateDetailFrame")
                .a("width", Int::class.java, FieldAttribute.REQUIRED)
                .a("height", Int::class.java, FieldAttribute.REQUIRED)
                .a("imageUrl", String::class.java, FieldAttribute.REQUIRED)
            // GreetingCardTemplateDetailFrame and GreetingCardTemplateDetailContent are set up
            // just above, ahead of the `d` and `c` calls here.
            schema.c("GreetingCardTemplateDetail")
                .a("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .d("frame", schema.e("GreetingCardTemplateDetailFrame")!!)
                .c("contents", schema.e("GreetingCardTemplateDetailContent")!!)
            version++
        }

        // Reached only while version is still below 58. Every equality step above carries a start
        // of 0, or of 2 through 57, up to exactly 58 before this test, so those starts skip this
        // block and go straight to the version 58 step.
        if(version < 58L) {
            // `?.let` skips the whole block when `e("Moment")` returns null, and version still
            // advances below.
            schema.e("Moment")?.let {
                try {
                    // The three calls run only when `l` returns false for externalUrl, so a Moment
                    // that already passes that check is left as it is.
                    if (!it.l("externalUrl")) {
                        it.a("externalUrl", String::class.java, FieldAttribute.REQUIRED)
                        it.s("externalUrl", true)
                        it.t { obj -> clearExternalUrlA(obj) }
                    }
                } catch (e: java.lang.Exception) {
                    // A failure is printed and swallowed. Version still advances, and the
                    // following steps run.
                    e.printStackTrace()
                }
            }
            version++
        }

        if(version == 58L) {
            try {
                // There is no `l` guard here, unlike the blocks just before and after. The `?.`
                // chain stops at the first null, and an exception stops it at the failing call;
                // either way version moves to 59. Here `t` comes before `s`, the reverse of the
                // order in the `< 58` block.
                schema.e("Moment")
                    ?.a("externalUrl", String::class.java, FieldAttribute.REQUIRED)
                    ?.t { obj -> clearExternalUrlB(obj) }
                    ?.s("externalUrl", true)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            version++
        }

        if(version == 59L) {
            schema.e("Moment")?.let {
                try {
                    // This has the same `l` guard as the `< 58` block, with `t` before `s` as in
                    // the version 58 step.
                    if (!it.l("externalUrl")) {
                        it.a("externalUrl", String::class.java, FieldAttribute.REQUIRED)
                        it.t { obj -> clearExternalUrlC(obj) }
                        it.s("externalUrl", true)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            version++
        }

        if(version == 60L) {
            schema.e("Escape")?.let {
                try {
                    // paxNote is named with Int and REQUIRED, and only when `l` returns false for
                    // it.
                    if (!it.l("paxNote")) {
                        it.a("paxNote", Int::class.java, FieldAttribute.REQUIRED)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            version++
        }

        // This is the last step and it does not increment version, because nothing reads version
        // afterwards. A step for 62 would need `version++` added here first, or its `== 62L` test
        // would never match.
        if(version == 61L) {
            schema.e("Escape")?.let {
                try {
                    // This repeats the version 60 step under the same `l` guard. When step 60 ran
                    // earlier in this same call, this body runs only if `l` still returns false
                    // for paxNote.
                    if (!it.l("paxNote")) {
                        it.a("paxNote", Int::class.java, FieldAttribute.REQUIRED)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // Converts a column to double by copying its values through a temporary column.
    fun migrateFieldToDouble(schema: RealmSchema, className: String, fieldName: String) {
        // The `!!` throws NullPointerException when `e(className)` returns null. className must
        // therefore be a name that an earlier step passed to `c`, such as "PrintOrder" from the
        // version 16 step.
        schema.e(className)!!.let {
            // The staging name is fieldName + "_tmp". For ("City", "priceForTwoHour") it is
            // priceForTwoHour_tmp. copyColumnToTmp builds the same name as "${column}_tmp", so the
            // suffix must stay identical in both places. The chain ends by passing
            // priceForTwoHour_tmp and priceForTwoHour to `r`.
            it.a(fieldName + "_tmp", Double::class.javaPrimitiveType)
                .t { obj -> copyColumnToTmp(fieldName, obj) }
                .p(fieldName)
                .r(fieldName+ "_tmp", fieldName)
        }
    }

    /**
     * This is used only by the version 4 step. It writes true to isActive, and that step writes no
     * other value.
     */
    private fun setDefaultActive(obj: DynamicRealmObject) {
        obj.k("isActive", true)
    }

    /**
     * clearExternalUrlA, clearExternalUrlB and clearExternalUrlC have the same body. Each of the
     * three externalUrl steps passes its own one to `t`.
     */
    private fun clearExternalUrlA(obj: DynamicRealmObject) {
        obj.k("externalUrl", "")
    }

    private fun clearExternalUrlB(obj: DynamicRealmObject) {
        obj.k("externalUrl", "")
    }

    private fun clearExternalUrlC(obj: DynamicRealmObject) {
        obj.k("externalUrl", "")
    }

    /**
     * There is no conversion code here: the value from `f(column)` is passed to `q` unchanged
     * under the name column + "_tmp". For column "credit" that name is credit_tmp. The suffix must
     * match the one built in migrateFieldToDouble.
     */
    private fun copyColumnToTmp(column: String, obj: DynamicRealmObject) {
        obj.q("${column}_tmp", obj.f(column))
    }
}
