/*
 * Moves a Realm database's schema forward, one numbered step at a time, from the version it was
 * stored at to the newest shape this class builds, using Realm's dynamic schema API. Realm passes
 * the stored version to migrate, and a local counter starts at that value. Each `if` block whose
 * test matches edits classes and fields and then advances the counter, so the following block's
 * test matches in turn; a database stored at version 20 runs every `==` step from 20 through 61 in
 * one call. One RealmSchema object is shared by every step, so each step sees exactly the classes
 * and fields left by the steps before it. Private helpers at the end supply the per-object work
 * handed to `transform`: a default flag, an externalUrl value, and the integer-to-double copy used
 * by migrateFieldToDouble.
 */
package app.realm.migration

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmSchema
import java.util.Date

/**
 * Implements Realm's RealmMigration, so Realm calls migrate when the schema version stored on disk
 * is lower than the configured one. The class has no fields; every step works only on the
 * DynamicRealm passed in and on the schema taken from it.
 */
class AppRealmMigration : RealmMigration {

    /**
     * Every block tests the mutable counter, not oldVersion, so a step runs only if the block
     * before it left the counter at exactly its number. Within one block the order of create, get
     * and remove calls matters, because `get(...)!!` throws a NullPointerException for any class
     * name not yet created or already removed.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Worked example: with oldVersion 26, every test up to 26 fails, step 26 runs and leaves
        // 27, and from there each following `==` test matches in turn through step 61.
        var version = oldVersion
        // schema is fetched once and shared by every step and by migrateFieldToDouble. realm
        // itself is used directly only for the `delete` calls in the version 2, 21 and 35 steps.
        val schema = realm.getSchema()
        // Only a database starting at version 0 enters here. This step assigns 2 instead of
        // incrementing, so no block tests for 1, and the next test to match is the version 2 step,
        // which reshapes much of what this step builds.
        if (version == 0L) {
            // Country and Region are set up before City in this step, because City's two `addRealmObjectField` calls
            // pass `get("Country")!!` and `get("Region")!!`.
            schema.create("Country")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java)

            schema.create("Region")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java)

            // Int::class.java is the Kotlin mapping to the primitive int, so id, basePrice and
            // photoQuota are non-nullable ints, while the String fields stay nullable, which is
            // Realm's default for String. id carries the primary key, so two City objects cannot
            // share an id.
            schema.create("City")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java)
                .addField("image", String::class.java)
                .addField("description", String::class.java)
                .addField("basePrice", Int::class.java)
                .addField("photoQuota", Int::class.java)
                .addField("shareUrl", String::class.java)
                .addRealmObjectField("country", schema.get("Country")!!)
                .addRealmObjectField("region", schema.get("Region")!!)

            // This is an assignment, and the version 2 test comes right after it, so a fresh
            // database goes through both steps in the same call.
            version = 2L
        }

        // The three `delete` calls run before any schema call in this step. City is then reached
        // through `get("City")!!`, and Country and Region go through `remove` at the end of the step.
        if (version == 2L) {
            // realm.delete removes every stored object of the named class but keeps the class in
            // the schema. So the City renames and field removals below act on a table with no
            // objects, and no old image or basePrice value is carried over under cover or price.
            realm.delete("City")
            realm.delete("Country")
            realm.delete("Region")

            // renameField keeps each column's type. cover stays a nullable String and price stays
            // a primitive int, and that int is what step 28 later converts to double through
            // migrateFieldToDouble.
            schema.get("City")!!
                .addField("isPopular", Boolean::class.java)
                .addField("countryName", String::class.java)
                .addField("slug", String::class.java)
                .addField("regionSlug", String::class.java)
                .renameField("image", "cover")
                .renameField("basePrice", "price")
                .removeField("country")
                .removeField("region")

            // Photo and Photographer come before Session and Escape, whose `addRealmListField` and `addRealmObjectField` calls pass
            // `get("Photo")!!`, `get("Photographer")!!`, `get("Session")!!` and `get("City")!!`. Keep that
            // order.
            schema.create("Photo")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("isDownloaded", Boolean::class.java)
                .addField("name", String::class.java)
                .addField("imagePreview", String::class.java)
                .addField("imageThumbnail", String::class.java)

            // Photographer's String fields are all nullable here; step 37 later makes name,
            // nickname, phone, email, profilePicture and phoneCode required in a single chain.
            schema.create("Photographer")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java)
                .addField("phone", String::class.java)
                .addField("profilePicture", String::class.java)
                .addField("phoneCode", String::class.java)


            // photos is a RealmList, so one Session can point at many Photo objects. The version
            // 50 step later lists Session inside PhotoAlbumDetail's sessions.
            schema.create("Session")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java)
                .addRealmListField("photos", schema.get("Photo")!!)

            // city and photographer are single links, and sessions is a list. date is a nullable
            // java.util.Date, while extraPhotos, photosCount and basicQuota are primitive ints.
            // Step 37 later removes city and adds it back so that it points at CityDetail instead
            // of City.
            schema.create("Escape")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("orderNumber", String::class.java)
                .addField("coverImage", String::class.java)
                .addField("status", String::class.java)
                .addField("extraPhotos", Int::class.java)
                .addField("photosCount", Int::class.java)
                .addField("basicQuota", Int::class.java)
                .addField("date", Date::class.java)
                .addRealmObjectField("city", schema.get("City")!!)
                .addRealmObjectField("photographer", schema.get("Photographer")!!)
                .addRealmListField("sessions", schema.get("Session")!!)

            // Country and Region go through `remove` only after City's own `removeField("country")` and
            // `removeField("region")` above.
            schema.remove("Country")
            schema.remove("Region")

            // From here on every step increments instead of assigning, so step n always hands
            // control to step n + 1.
            version++
        }

        // Step 3 adds the first Portfolio and Image classes and brings back Country, which the
        // version 2 step removed.
        if (version == 3L) {
            // Image comes before Portfolio, and Portfolio comes before the City line, because each
            // later call passes the earlier name to `get(...)!!`.
            schema.create("Image")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("image", String::class.java)
                .addField("thumbnails", String::class.java)

            // images is a list of Image. Step 11 later removes it together with title, cover, body
            // and shareUrl, which leaves Portfolio with id, imagePreview and imageThumbnail.
            schema.create("Portfolio")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("title", String::class.java)
                .addField("cover", String::class.java)
                .addField("body", String::class.java)
                .addField("shareUrl", String::class.java)
                .addRealmListField("images", schema.get("Image")!!)

            // City's portfolios list lives until step 37, which removes it from City and gives
            // CityDetail a portfolios list of the same Portfolio class.
            schema.get("City")!!
                .addRealmListField("portfolios", schema.get("Portfolio")!!)

            // isAvailable is a primitive boolean, so Session objects already stored read false for
            // it after this call.
            schema.get("Session")!!
                .addField("isAvailable", Boolean::class.java)

            // "User" is never passed to `create` anywhere in this migration. So no earlier step here
            // supplies it for this `!!` or for any later `get("User")!!`.
            schema.get("User")!!
                .addField("phoneCode", String::class.java)

            // Country went through `remove` at the end of the version 2 step. Here its PRIMARY_KEY is
            // the String code, where step 0 used the Int id.
            schema.create("Country")
                .addField("code", String::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java)
                .addField("phoneCode", String::class.java)

            version++
        }

        // agreeMarketingPurposes enters User here as a primitive int. Step 11 turns it into a
        // boolean by copying through agreeMarketingPurposes_tmp.
        if (version == 4L) {
            schema.get("User")!!
                .addField("invitationReward", Int::class.java)
                .addField("referralReward", Int::class.java)
                .addField("agreeMarketingPurposes", Int::class.java)
                .addField("nationalityCode", String::class.java)

            // transform runs setDefaultActive once for each stored City, so cities that existed
            // before this step read isActive as true instead of the false that a new primitive
            // boolean column holds. addField comes first in the chain so the column exists when
            // set is called.
            schema.get("City")!!
                .addField("isActive", Boolean::class.java)
                .transform { obj -> setDefaultActive(obj) }

            version++
        }

        // extraPhotoPrice starts as a primitive int. Step 28 converts it to double, and step 37
        // removes it from City and adds a required double of the same name to CityDetail.
        if (version == 5L) {
            schema.get("City")!!
                .addField("extraPhotoPrice", Int::class.java)

            version++
        }

        // bonusQuota is a primitive int on Escape. PhotoAlbumDetail, created in step 50, carries a
        // required bonusQuota of its own.
        if (version == 6L) {
            schema.get("Escape")!!
                .addField("bonusQuota", Int::class.java)

            version++
        }

        if (version == 7L) {
            // The try covers both the `!!` on get("User") and the addField call. If either throws,
            // the empty catch discards the exception without logging it, control still reaches
            // version++, and the chain goes on to step 8.
            try {
                schema.get("User")!!
                    .addField("facebookId", String::class.java)
            } catch (e: Exception) {
            }

            version++
        }

        // qrCodeId is a nullable String here; step 39 later makes it required on Escape.
        if (version == 8L) {
            schema.get("Escape")!!
                .addField("qrCodeId", String::class.java)

            version++
        }

        if (version == 9L) {
            // The `== null` test lets this step pass over Promotion when `get("Promotion")` already
            // returns something. Version advances in both cases.
            if (schema.get("Promotion") == null) {
                // Promotion's id is added without FieldAttribute.PRIMARY_KEY, so nothing in the
                // schema stops two Promotion objects from holding the same id. startDate and
                // endDate are Strings, unlike NewsPopup's long dates in step 14.
                schema.create("Promotion")
                    .addField("id", Int::class.java)
                    .addField("title", String::class.java)
                    .addField("cover", String::class.java)
                    .addField("endDate", String::class.java)
                    .addField("startDate", String::class.java)
                    .addField("terms", String::class.java)
                    .addField("description", String::class.java)
                    .addField("code", String::class.java)
                    .addField("name", String::class.java)
                    .addField("periode", String::class.java)
            }

            version++
        }

        if (version == 10L) {
            // This is the same skip-if-present test as the Promotion step. extraPhotoOrderPromos
            // begins as a nullable String, and step 27 replaces it with a list of
            // ExtraPhotoPromoItem under the same name.
            if (schema.get("ExtraPhotoPromo") == null) {
                schema.create("ExtraPhotoPromo")
                    .addField("extraPhotoOrderPromos", String::class.java)
            }

            version++
        }

        // Credit comes before CreditHistory, CityPhotographer and Video come before City, and
        // Owner, Friend and PendingInvitation come before Escape. In each case a later line passes
        // the earlier name to `get(...)!!`.
        if (version == 11L) {
            // profile_picture keeps its underscore spelling, unlike Owner's profilePicture just
            // below. Step 37 passes it to setRequired exactly as written here, so renaming it
            // means changing both places.
            schema.create("Friend")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("email", String::class.java)
                .addField("name", String::class.java)
                .addField("profile_picture", String::class.java)

            schema.create("Owner")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java)
                .addField("email", String::class.java)
                .addField("profilePicture", String::class.java)

            schema.create("PendingInvitation")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("email", String::class.java)
                .addField("name", String::class.java)

            // value starts as a primitive int and is the last field that step 28 converts to
            // double. createdAt and name stay nullable until step 38.
            schema.create("Credit")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("createdAt", String::class.java)
                .addField("name", String::class.java)
                .addField("value", Int::class.java)
                .addField("pending", Boolean::class.java)

            // CreditHistory has no primary key and holds only the credits list. Step 35 empties it
            // with realm.delete, and the class itself stays in the schema.
            schema.create("CreditHistory")
                .addRealmListField("credits", schema.get("Credit")!!)

            schema.create("CityPhotographer")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("videoUrl", String::class.java)
                .addField("cover", String::class.java)
                .addField("description", String::class.java)

            schema.create("Video")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("url", String::class.java)
                .addField("cover", String::class.java)

            // cityPhotographer and video are single links, and featuredCover is a nullable String.
            // Step 37 removes all three from City and gives CityDetail fields of the same names.
            schema.get("City")!!
                .addRealmObjectField("cityPhotographer", schema.get("CityPhotographer")!!)
                .addRealmObjectField("video", schema.get("Video")!!)
                .addField("featuredCover", String::class.java)

            // The hasField guards let this step work whether or not step 4 already added
            // invitationReward and referralReward. A schema that lacks them gains them here as
            // primitive ints, and a schema that has them is left alone instead of addField failing
            // on a duplicate name.
            schema.get("User")!!
                .addField("referralText", String::class.java)
                .addField("referralLink", String::class.java)
                .apply { if (!hasField("invitationReward")) addField("invitationReward", Int::class.java) }
                .apply { if (!hasField("referralReward")) addField("referralReward", Int::class.java) }
                .apply {
                    // The version 4 step added agreeMarketingPurposes as Int; its value moves to
                    // the Boolean field through agreeMarketingPurposes_tmp.
                    if (hasField("agreeMarketingPurposes")) {
                        // Worked values: a stored agreeMarketingPurposes of 0 gives false, and 1,
                        // or any other non-zero number, gives true. The int column is removed only
                        // after transform has filled every object's temporary field, and then the
                        // temporary name takes over the original one.
                        addField("agreeMarketingPurposes_tmp", Boolean::class.java)
                            .transform { obj -> obj.set("agreeMarketingPurposes_tmp", obj.getLong("agreeMarketingPurposes") != 0L) }
                            .removeField("agreeMarketingPurposes")
                            .renameField("agreeMarketingPurposes_tmp", "agreeMarketingPurposes")
                    } else {
                        // When the int column is absent, the boolean is added directly under its
                        // final name, so both branches end with a primitive boolean
                        // agreeMarketingPurposes on User.
                        addField("agreeMarketingPurposes", Boolean::class.java)
                    }
                }
                .addField("firstName", String::class.java)
                .addField("credit", Int::class.java)

            // owner is a single Owner link, while friends and pendingInvitations are lists, so one
            // Escape can point at several Friend and PendingInvitation objects. Owner, Friend and
            // PendingInvitation all come from the start of this step.
            schema.get("Escape")!!
                .addField("downloadedPhotosCount", Int::class.java)
                .addField("meetingPoint", String::class.java)
                .addField("note", String::class.java)
                .addRealmObjectField("owner", schema.get("Owner")!!)
                .addRealmListField("friends", schema.get("Friend")!!)
                .addRealmListField("pendingInvitations", schema.get("PendingInvitation")!!)

            // liked is a primitive boolean and likeCount a primitive int, so stored Photo objects
            // read false and 0 for them after this step.
            schema.get("Photo")!!
                .addField("liked", Boolean::class.java)
                .addField("likeCount", Int::class.java)

            schema.get("Photographer")!!
                .addField("email", String::class.java)

            // imagePreview and imageThumbnail are added ahead of the `removeField` calls for title, cover,
            // body, shareUrl and images, all five of which were set up in the version 3 step.
            schema.get("Portfolio")!!
                .addField("imagePreview", String::class.java)
                .addField("imageThumbnail", String::class.java)
                .removeField("title")
                .removeField("cover")
                .removeField("body")
                .removeField("shareUrl")
                .removeField("images")

            version++
        }

        if (version == 12L) {
            // One `hasField` check on profilePictureBig guards all three names. gender and birthday are
            // handled only when that single check returns false.
            if (!schema.get("User")!!.hasField("profilePictureBig")) {
                schema.get("User")!!
                    .addField("profilePictureBig", String::class.java)
                    .addField("gender", String::class.java)
                    .addField("birthday", String::class.java)
            }

            version++
        }

        if (version == 13L) {
            schema.get("Escape")!!
                .addField("publicLink", String::class.java)

            version++
        }

        // NewsPopup's id has no primary key attribute, and startDate and endDate are primitive
        // longs. The version 47 step later removes the whole class from the schema.
        if (version == 14L) {
            schema.create("NewsPopup")
                .addField("id", Int::class.java)
                .addField("cover", String::class.java)
                .addField("name", String::class.java)
                .addField("tag", String::class.java)
                .addField("status", String::class.java)
                .addField("startDate", Long::class.java)
                .addField("endDate", Long::class.java)

            schema.get("Photographer")!!
                .addField("nickname", String::class.java)

            version++
        }

        if (version == 15L) {
            // Rating has neither an id nor a primary key. photoDate is a nullable Date and the
            // three rate fields are primitive ints; step 37 later makes code, photoDate and the
            // String fields other than feedback-free ones required, feedback included.
            schema.create("Rating")
                .addField("code", String::class.java)
                .addField("photoDate", Date::class.java)
                .addField("photographerName", String::class.java)
                .addField("photographerCover", String::class.java)
                .addField("coverImage", String::class.java)
                .addField("cityName", String::class.java)
                .addField("countryName", String::class.java)
                .addField("feedback", String::class.java)
                .addField("ratePhotoQuality", Int::class.java)
                .addField("ratePhotographerExperience", Int::class.java)
                .addField("rateWantToRepeat", Int::class.java)
                .addField("isPending", Boolean::class.java)
                .addField("agreeMarketingPurposes", Boolean::class.java)

            version++
        }

        if (version == 16L) {
            // RealmString comes first because PrintType's two `addRealmListField` calls take it. The four Print
            // location names precede PrintRecipient, PrintPhoto precedes PrintOrderDetail, and
            // PrintOrderDetail precedes PrintOrder, all for the same `get(...)!!` reason.
            schema.create("RealmString")
                .addField("val", String::class.java)

            // cover and specification are both lists of RealmString, so each entry is a wrapper
            // object holding one string, in val until step 36 removes val and adds value.
            schema.create("PrintType")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("title", String::class.java)
                .addField("subtitle", String::class.java)
                .addField("description", String::class.java)
                .addField("price", Int::class.java)
                .addField("minimum", Int::class.java)
                .addRealmListField("cover", schema.get("RealmString")!!)
                .addRealmListField("specification", schema.get("RealmString")!!)

            schema.create("PrintCountry")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("code", String::class.java)
                .addField("name", String::class.java)
                .addField("phoneCode", String::class.java)

            // PrintProvince, PrintCity and PrintDistrict refer to their parent through plain int
            // fields, countryId, provinceId and cityId, not through Realm links.
            schema.create("PrintProvince")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("countryId", Int::class.java)
                .addField("name", String::class.java)

            schema.create("PrintCity")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("provinceId", Int::class.java)
                .addField("name", String::class.java)

            schema.create("PrintDistrict")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("cityId", Int::class.java)
                .addField("name", String::class.java)

            // userId is the primary key, so at most one PrintRecipient can exist for each user id.
            // Step 17 removes its four location links and replaces them with int ids and String
            // names.
            schema.create("PrintRecipient")
                .addField("userId", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("recipientName", String::class.java)
                .addField("recipientPhoneCode", String::class.java)
                .addField("recipientPhone", String::class.java)
                .addField("recipientAddress", String::class.java)
                .addField("recipientPostalCode", String::class.java)
                .addRealmObjectField("recipientCountry", schema.get("PrintCountry")!!)
                .addRealmObjectField("recipientProvince", schema.get("PrintProvince")!!)
                .addRealmObjectField("recipientCity", schema.get("PrintCity")!!)
                .addRealmObjectField("recipientDistrict", schema.get("PrintDistrict")!!)

            // PrintPhoto has no key of its own and is reached only through PrintOrderDetail's
            // photos list; quantity is a primitive int.
            schema.create("PrintPhoto")
                .addField("normal", String::class.java)
                .addField("thumb", String::class.java)
                .addField("quantity", Int::class.java)

            schema.create("PrintOrderDetail")
                .addField("printType", String::class.java)
                .addField("printTypePrice", Int::class.java)
                .addField("printTypeTotalPrice", Int::class.java)
                .addField("photosQuantity", Int::class.java)
                .addRealmListField("photos", schema.get("PrintPhoto")!!)

            // The recipient's details are copied into flat String fields here instead of a link to
            // PrintRecipient. subtotalUsd, creditUsage and totalUsd start as primitive ints, and
            // step 28 converts them to double.
            schema.create("PrintOrder")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("orderCode", String::class.java)
                .addField("cover", String::class.java)
                .addField("orderDate", String::class.java)
                .addField("status", String::class.java)
                .addField("statusName", String::class.java)
                .addField("statusMessage", String::class.java)
                .addField("subtotalUsd", Int::class.java)
                .addField("creditUsage", Int::class.java)
                .addField("totalUsd", Int::class.java)
                .addField("recipientName", String::class.java)
                .addField("recipientPhoneCode", String::class.java)
                .addField("recipientPhone", String::class.java)
                .addField("recipientCountryName", String::class.java)
                .addField("recipientProvinceName", String::class.java)
                .addField("recipientCityName", String::class.java)
                .addField("recipientDistrictName", String::class.java)
                .addField("recipientAddress", String::class.java)
                .addField("recipientPostalCode", String::class.java)
                .addRealmListField("printOrderDetails", schema.get("PrintOrderDetail")!!)

            version++
        }

        if (version == 17L) {
            // The four reference fields set up in step 16 go through `removeField` first. Then the id and
            // name pairs for country, province, city and district are added in the same chain.
            schema.get("PrintRecipient")!!
                .removeField("recipientCountry")
                .removeField("recipientProvince")
                .removeField("recipientCity")
                .removeField("recipientDistrict")
                .addField("countryId", Int::class.java)
                .addField("provinceId", Int::class.java)
                .addField("cityId", Int::class.java)
                .addField("districtId", Int::class.java)
                .addField("countryName", String::class.java)
                .addField("provinceName", String::class.java)
                .addField("cityName", String::class.java)
                .addField("districtName", String::class.java)

            version++
        }

        if (version == 18L) {
            // TermCond has no primary key. Step 19 adds source to it, and step 21 empties it with
            // realm.delete.
            schema.create("TermCond")
                .addField("title", String::class.java)
                .addField("description", String::class.java)

            version++
        }

        if (version == 19L) {
            schema.get("PrintType")!!
                .addField("maximum", Int::class.java)

            schema.get("TermCond")!!
                .addField("source", String::class.java)

            version++
        }

        // scheduleId goes on Session, expiredAt goes on Escape as a primitive long, and status
        // goes on City, where step 37 makes it required.
        if (version == 20L) {
            schema.get("Session")!!
                .addField("scheduleId", Int::class.java)

            schema.get("Escape")!!
                .addField("expiredAt", Long::class.java)

            schema.get("City")!!
                .addField("status", String::class.java)

            version++
        }

        if (version == 21L) {
            // TermCond was set up in the version 18 step and extended in the version 19 step
            // before this `delete` call.
            realm.delete("TermCond")

            version++
        }

        if (version == 22L) {
            schema.get("PrintType")!!
                .addField("productionTime", String::class.java)

            schema.get("Escape")!!
                .addField("appPopup", String::class.java)

            version++
        }

        // The price added to Session here is removed again in step 27, so Session has no price
        // when step 28 converts the other price fields.
        if (version == 23L) {
            schema.get("Session")!!
                .addField("price", Int::class.java)

            schema.get("User")!!
                .addField("googleId", String::class.java)

            version++
        }

        // AdditionalOrderDetail is created first because AdditionalOrder's list passes it to
        // `get(...)!!`, and AdditionalOrder in turn comes before Escape's additionalOrders list.
        if (version == 24L) {
            schema.create("AdditionalOrderDetail")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java)
                .addField("price", Int::class.java)

            schema.create("AdditionalOrder")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("code", String::class.java)
                .addField("status", String::class.java)
                .addRealmListField("additionalOrderDetails", schema.get("AdditionalOrderDetail")!!)

            schema.get("Escape")!!
                .addField("additionalOrderStatus", String::class.java)
                .addRealmListField("additionalOrders", schema.get("AdditionalOrder")!!)

            version++
        }

        // Both links depend on classes from earlier steps, City from step 0 and Promotion from
        // step 9. Step 46 points city at PromotionCity instead, and step 47 removes NewsPopup
        // altogether.
        if (version == 25L) {
            schema.get("NewsPopup")!!
                .addField("type", String::class.java)
                .addRealmObjectField("city", schema.get("City")!!)
                .addRealmObjectField("promo", schema.get("Promotion")!!)

            version++
        }

        if (version == 26L) {
            schema.get("City")!!
                .addField("priceWithoutFlashDiscount", Int::class.java)

            version++
        }

        // City's duration and totalEditedPhoto are added here as primitive ints and last only
        // until step 37, which removes them from City.
        if (version == 27L) {
            schema.get("City")!!
                .addField("duration", Int::class.java)
                .addField("priceForTwoHour", Int::class.java)
                .addField("totalEditedPhoto", Int::class.java)

            schema.create("ExtraPhotoPromoItem")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("price", Int::class.java)
                .addField("count", Int::class.java)

            // extraPhotoOrderPromos goes through `removeField` and then `addRealmListField` under the same name, with
            // ExtraPhotoPromoItem from just above. Keep the `removeField` call first.
            schema.get("ExtraPhotoPromo")!!
                .removeField("extraPhotoOrderPromos")
                .addField("duration", Int::class.java)
                .addRealmListField("extraPhotoOrderPromos", schema.get("ExtraPhotoPromoItem")!!)

            // price is removed before step 28 runs, so Session is not in that step's list of
            // conversions. duration and startHour, both primitive ints, are added in the same
            // chain.
            schema.get("Session")!!
                .removeField("price")
                .addField("duration", Int::class.java)
                .addField("startHour", Int::class.java)

            // Promotion's cities is a list of City. Step 46 swaps its target to PromotionCity, and
            // step 47 removes the field.
            schema.get("Promotion")!!
                .addRealmListField("cities", schema.get("City")!!)

            // The version 29 step sends this same cities name through `removeField` and then `addRealmListField`.
            schema.get("NewsPopup")!!
                .addRealmObjectField("cities", schema.get("City")!!)
            version++
        }

        // Each call handles one class and one field on its own, staging through fieldName +
        // "_tmp". Every field listed here was named with Int::class.java in an earlier step;
        // City's price reached that name through the `renameField` call in step 2. City's four calls use
        // price_tmp, priceForTwoHour_tmp, priceWithoutFlashDiscount_tmp and extraPhotoPrice_tmp.
        if (version == 28L) {
            // Each call finishes its add, transform, remove and rename chain before the next
            // starts, so afterwards the field has its original name and a primitive double type.
            // Worked example: an AdditionalOrderDetail price of 250 reads 250.0.
            migrateFieldToDouble(schema, "AdditionalOrderDetail", "price")
            migrateFieldToDouble(schema, "PrintType", "price")
            migrateFieldToDouble(schema, "ExtraPhotoPromoItem", "price")

            migrateFieldToDouble(schema, "City", "price")
            migrateFieldToDouble(schema, "City", "priceForTwoHour")
            migrateFieldToDouble(schema, "City", "priceWithoutFlashDiscount")
            migrateFieldToDouble(schema, "City", "extraPhotoPrice")

            // printTypePrice and printTypeTotalPrice date from step 16. Each call touches only its
            // own field and its own staging name, so their order does not matter.
            migrateFieldToDouble(schema, "PrintOrderDetail", "printTypePrice")
            migrateFieldToDouble(schema, "PrintOrderDetail", "printTypeTotalPrice")

            migrateFieldToDouble(schema, "PrintOrder", "totalUsd")
            migrateFieldToDouble(schema, "PrintOrder", "subtotalUsd")
            migrateFieldToDouble(schema, "PrintOrder", "creditUsage")

            // User's credit is converted here and then removed in step 32, the same step that
            // creates TotalCredit.
            migrateFieldToDouble(schema, "User", "credit")
            migrateFieldToDouble(schema, "User", "invitationReward")
            migrateFieldToDouble(schema, "User", "referralReward")

            // If any class named in these calls did not exist, the `!!` inside
            // migrateFieldToDouble would throw and end the migration partway through this step.
            migrateFieldToDouble(schema, "Credit", "value")

            // Tax is set up before the PrintOrder and City `addRealmObjectField` calls that pass `get("Tax")!!`.
            schema.create("Tax")
                .addField("title", String::class.java)
                .addField("description", String::class.java)
                .addField("value", Double::class.javaPrimitiveType)
                .addField("percentage", Double::class.javaPrimitiveType)

            // PrintOrder keeps its tax link to the end of the migration. City's tax link is
            // removed in step 37, and CityDetail gets its own tax link there.
            schema.get("PrintOrder")!!
                .addRealmObjectField("tax", schema.get("Tax")!!)

            schema.get("City")!!
                .addRealmObjectField("tax", schema.get("Tax")!!)

            // Owner's firstName starts as a nullable String; step 37 makes it required, together
            // with name, email and profilePicture.
            schema.get("Owner")!!
                .addField("firstName", String::class.java)
            version++
        }

        if (version == 29L) {
            // cities goes through `removeField` and then `addRealmListField` under the same name. Keep that order.
            schema.get("NewsPopup")!!
                .removeField("cities")
                .addRealmListField("cities", schema.get("City")!!)
            version++
        }

        // downloadedMainOrderPhotosCount is a primitive int. PhotoAlbumDetail in step 50 repeats
        // it as a required field.
        if (version == 30L) {
            schema.get("Escape")!!
                .addField("downloadedMainOrderPhotosCount", Int::class.java)

            // voiceCallLimit is a primitive int, so stored User objects read 0 for it.
            schema.get("User")!!
                .addField("voiceCallLimit", Int::class.java)
            version++
        }

        if (version == 31L) {
            schema.get("User")!!
                .addField("isCustomer", Boolean::class.java)
            version++
        }

        // currency and expiryDate are added as nullable and made required in the same chain.
        // credit and expiringCredit use Double::class.java, which in Kotlin is the primitive
        // double, so they are non-nullable like the javaPrimitiveType fields elsewhere.
        if (version == 32L) {
            schema.create("TotalCredit")
                .addField("credit", Double::class.java)
                .addField("currency", String::class.java)
                .setRequired("currency", true)
                .addField("expiryDate", Date::class.java)
                .setRequired("expiryDate", true)
                .addField("expiringCredit", Double::class.java)

            // User's credit was moved to double by the version 28 step before this `removeField` call.
            schema.get("User")!!
                .removeField("credit")

            // languages reuses RealmString as a string wrapper, and portfolio reuses Portfolio,
            // whose fields at this point are id, imagePreview and imageThumbnail, as left by step
            // 11.
            schema.create("PhotographerProfile")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("nickname", String::class.java)
                .addField("profilePicture", String::class.java)
                .addField("profilePictureBig", String::class.java)
                .addRealmListField("languages", schema.get("RealmString")!!)
                .addRealmListField("portfolio", schema.get("Portfolio")!!)
            version++
        }

        // useZendesk is a primitive boolean on User. SEConfig in step 36 carries its own
        // useZendesk field.
        if (version == 33L) {
            schema.get("User")!!
                .addField("useZendesk", Boolean::class.java)

            // FieldAttribute.REQUIRED makes title and image non-nullable. LandingPagePhoto
            // precedes LandingPageCategory, which precedes LandingPage, for the `get(...)!!` calls.
            schema.create("LandingPagePhoto")
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addField("image", String::class.java, FieldAttribute.REQUIRED)

            // LandingPageCategory has no id and no primary key; photos is a list of the
            // LandingPagePhoto class created just above.
            schema.create("LandingPageCategory")
                .addField("title", String::class.java)
                .addField("description", String::class.java)
                .addField("icon", String::class.java)
                .addField("iconSelected", String::class.java)
                .addRealmListField("photos", schema.get("LandingPagePhoto")!!)

            // id is a plain int with no primary key, and title is the only required field; cities
            // reuses City, and categories reuses LandingPageCategory from just above.
            schema.create("LandingPage")
                .addField("id", Int::class.java)
                .addField("cover", String::class.java)
                .addField("endDate", String::class.java)
                .addField("terms", String::class.java)
                .addField("subtitle", String::class.java)
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addField("startDate", String::class.java)
                .addField("name", String::class.java)
                .addField("periode", String::class.java)
                .addField("code", String::class.java)
                .addRealmListField("cities", schema.get("City")!!)
                .addRealmListField("categories", schema.get("LandingPageCategory")!!)
            version++
        }

        if (version == 34L) {
            // None of Occasion, OccasionCategory and MeetingLocation has a primary key. Escape
            // links to all three below, and step 37 removes Occasion and OccasionCategory.
            schema.create("Occasion")
                .addField("id", Int::class.java, FieldAttribute.REQUIRED)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)

            schema.create("OccasionCategory")
                .addField("id", Int::class.java, FieldAttribute.REQUIRED)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)

            schema.create("MeetingLocation")
                .addField("id", Int::class.java, FieldAttribute.REQUIRED)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)

            schema.get("Escape")!!
                .addField("occasionName", String::class.java)
                .addRealmObjectField("occasion", schema.get("Occasion")!!)
                .addRealmObjectField("occasionCategory", schema.get("OccasionCategory")!!)
                .addRealmObjectField("meetingLocation", schema.get("MeetingLocation")!!)
            version++
        }

        // realm.delete empties CreditHistory, which keeps its class and its credits list field in
        // the schema.
        if (version == 35L) {
            schema.get("User")!!
                .addField("isVerified", Boolean::class.java)

            realm.delete("CreditHistory")
            version++
        }

        if (version == 36L) {
            // val goes through `removeField`, and value is added in the same chain. RealmString is also
            // passed to `get` by PrintType, PhotographerProfile, HomeBanner, CityDetail, QuaviNix
            // and MomentAlbum.
            schema.get("RealmString")!!
                .removeField("val")
                .addField("value", String::class.java)

            // Versions precedes SEConfig, which passes it to two `addRealmObjectField` calls, versionLatest and
            // versionMinimum.
            schema.create("Versions")
                .addField("all", String::class.java)
                .addField("major", Int::class.java)
                .addField("minor", Int::class.java)
                .addField("rev", Int::class.java)

            // SEConfig has no id. Its referralReward and invitationReward are primitive ints,
            // while the User fields of the same names became doubles in step 28.
            schema.create("SEConfig")
                .addField("voiceCallRestricted", Boolean::class.java)
                .addField("referralText", String::class.java)
                .addField("referralLink", String::class.java)
                .addField("referralReward", Int::class.java)
                .addField("invitationReward", Int::class.java)
                .addField("voiceCallDaysBefore", Int::class.java)
                .addField("useZendesk", Boolean::class.java)
                .addField("completeProfileReward", Int::class.java)
                .addRealmObjectField("versionLatest", schema.get("Versions")!!)
                .addRealmObjectField("versionMinimum", schema.get("Versions")!!)
                .addField("changeLog", String::class.java)

            // id, name and type are required; text alone stays nullable. User links to this class
            // three times below.
            schema.create("UserAdditionalInfo")
                .addField("id", Int::class.java, FieldAttribute.REQUIRED)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("type", String::class.java, FieldAttribute.REQUIRED)
                .addField("text", String::class.java)

            // name and placeId are both required, and UserDomicile has no primary key.
            schema.create("UserDomicile")
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("placeId", String::class.java, FieldAttribute.REQUIRED)

            // The three `addRealmObjectField` calls share the UserAdditionalInfo name set up just above, and
            // UserDomicile precedes them as well.
            schema.get("User")!!
                .addField("referralCode", String::class.java)
                .addRealmObjectField("domicile", schema.get("UserDomicile")!!)
                .addRealmObjectField("relationshipStatus", schema.get("UserAdditionalInfo")!!)
                .addRealmObjectField("festiveCelebrate", schema.get("UserAdditionalInfo")!!)
                .addRealmObjectField("photoShootPreferences", schema.get("UserAdditionalInfo")!!)
                .addField("dreamPhotoShootDestination", String::class.java)
            version++
        }

        if (version == 37L) {
            // City sends tax, video, cityPhotographer and portfolios through `removeField`. The Tax, Video,
            // CityPhotographer and Portfolio names are still passed to `get(...)!!` for CityDetail
            // below.
            schema.get("City")!!
                .setRequired("name", true)
                .setRequired("cover", true)
                .setRequired("countryName", true)
                .setRequired("regionSlug", true)
                .setRequired("slug", true)
                .setRequired("status", true)
                .removeField("tax")
                .removeField("duration")
                .removeField("video")
                .removeField("cityPhotographer")
                .removeField("portfolios")
                .removeField("shareUrl")
                .removeField("isActive")
                .removeField("totalEditedPhoto")
                .removeField("photoQuota")
                .removeField("extraPhotoPrice")
                .removeField("priceWithoutFlashDiscount")
                .removeField("priceForTwoHour")
                .removeField("price")
                .removeField("featuredCover")
                .removeField("description")

            // CityDetail names, under REQUIRED, the fields that City passes to `removeField` above. Its four
            // price fields are primitive double, the same type that the version 28 step gave
            // City's price, priceForTwoHour, priceWithoutFlashDiscount and extraPhotoPrice.
            schema.create("CityDetail")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("cover", String::class.java, FieldAttribute.REQUIRED)
                .addField("description", String::class.java, FieldAttribute.REQUIRED)
                .addField("regionSlug", String::class.java, FieldAttribute.REQUIRED)
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)
                .addField("status", String::class.java, FieldAttribute.REQUIRED)
                .addField("countryName", String::class.java, FieldAttribute.REQUIRED)
                .addField("featuredCover", String::class.java, FieldAttribute.REQUIRED)
                .addField("price", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("priceForTwoHour", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("priceWithoutFlashDiscount", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("extraPhotoPrice", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("photoQuota", Int::class.java, FieldAttribute.REQUIRED)
                .addField("totalEditedPhoto", Int::class.java, FieldAttribute.REQUIRED)
                .addField("isPopular", Boolean::class.java, FieldAttribute.REQUIRED)
                .addField("isActive", Boolean::class.java, FieldAttribute.REQUIRED)
                .addField("shareUrl", String::class.java, FieldAttribute.REQUIRED)
                .addRealmListField("portfolios", schema.get("Portfolio")!!)
                .addRealmObjectField("cityPhotographer", schema.get("CityPhotographer")!!)
                .addRealmObjectField("video", schema.get("Video")!!)
                .addField("duration", Int::class.java, FieldAttribute.REQUIRED)
                .addRealmObjectField("tax", schema.get("Tax")!!)

            // Moment is the class the externalUrl blocks near the end work on. Step 46 removes its
            // cover and adds thumbnail fields, and step 47 adds groupId and more.
            schema.create("Moment")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("cover", String::class.java, FieldAttribute.REQUIRED)
                .addField("icon", String::class.java, FieldAttribute.REQUIRED)
                .addField("inputType", String::class.java, FieldAttribute.REQUIRED)
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)

            // HomeBanner holds only a list of RealmString and has no key field.
            schema.create("HomeBanner")
                .addRealmListField("banner", schema.get("RealmString")!!)

            // EscapeMoment, EscapeVoucher and EscapeSessionPackage are created before the Escape
            // chain below, which passes all three to `get(...)!!`.
            schema.create("EscapeMoment")
                .addField("id", Int::class.java, FieldAttribute.REQUIRED)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("cover", String::class.java, FieldAttribute.REQUIRED)

            schema.create("EscapeVoucher")
                .addField("code", String::class.java, FieldAttribute.REQUIRED)
                .addField("extraPhotos", Int::class.java, FieldAttribute.REQUIRED)
                .addField("value", Int::class.java, FieldAttribute.REQUIRED)

            // Step 39 adds currency and two double prices to EscapeSessionPackage, and step 52
            // adds photoShootDuration and includePrintVoucher.
            schema.create("EscapeSessionPackage")
                .addField("id", Int::class.java, FieldAttribute.REQUIRED)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("hourDuration", Int::class.java, FieldAttribute.REQUIRED)
                .addField("editedPhotos", Int::class.java, FieldAttribute.REQUIRED)
                .addField("downloadablePhotos", Int::class.java, FieldAttribute.REQUIRED)

            // Escape's city goes through `removeField` and then `addRealmObjectField` with CityDetail under the same name.
            // occasion and occasionCategory go through `removeField` here, before the Occasion names do
            // further down.
            schema.get("Escape")!!
                .removeField("city")
                .removeField("occasionName")
                .removeField("occasion")
                .removeField("occasionCategory")
                .addRealmObjectField("city", schema.get("CityDetail")!!)
                .addRealmObjectField("escapeMoment", schema.get("EscapeMoment")!!)
                .addRealmObjectField("escapeVoucher", schema.get("EscapeVoucher")!!)
                .addRealmObjectField("escapeSessionPackage", schema.get("EscapeSessionPackage")!!)

            // Blog has an int primary key and five required Strings; step 50 removes the class
            // again.
            schema.create("Blog")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addField("type", String::class.java, FieldAttribute.REQUIRED)
                .addField("author", String::class.java, FieldAttribute.REQUIRED)
                .addField("cover", String::class.java, FieldAttribute.REQUIRED)
                .addField("url", String::class.java, FieldAttribute.REQUIRED)

            // MomentDetailPhoto comes before MomentDetail, whose photos list passes it to
            // `get(...)!!`.
            schema.create("MomentDetailPhoto")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("momentId", Int::class.java, FieldAttribute.REQUIRED)
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addField("imagePreview", String::class.java, FieldAttribute.REQUIRED)
                .addField("imageThumbnail", String::class.java, FieldAttribute.REQUIRED)

            // price and priceWithoutFlashDiscount are required primitive doubles. Steps 42, 49 and
            // 54 later add local prices, covers, a limited offer and promoBanners to this class.
            schema.create("MomentDetail")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("cover", String::class.java, FieldAttribute.REQUIRED)
                .addField("icon", String::class.java, FieldAttribute.REQUIRED)
                .addField("description", String::class.java, FieldAttribute.REQUIRED)
                .addField("shareUrl", String::class.java, FieldAttribute.REQUIRED)
                .addField("price", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("priceWithoutFlashDiscount", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("currency", String::class.java, FieldAttribute.REQUIRED)
                .addRealmListField("photos", schema.get("MomentDetailPhoto")!!)
                .addField("inputType", String::class.java, FieldAttribute.REQUIRED)
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)

            // These run after Escape's occasion and occasionCategory `removeField` calls above, and the
            // names were last passed to `get` in the version 34 step.
            schema.remove("OccasionCategory")
            schema.remove("Occasion")

            // Tax was created in step 28 with nullable title and description; both become required
            // here.
            schema.get("Tax")!!
                .setRequired("title", true)
                .setRequired("description", true)

            schema.get("AdditionalOrderDetail")!!
                .setRequired("name", true)

            schema.get("AdditionalOrder")!!
                .setRequired("code", true)
                .setRequired("status", true)

            // Country here is the class recreated in step 3, with code as its String primary key,
            // so code, name and phoneCode are all of its fields.
            schema.get("Country")!!
                .setRequired("code", true)
                .setRequired("name", true)
                .setRequired("phoneCode", true)

            schema.get("Video")!!
                .setRequired("url", true)
                .setRequired("cover", true)

            // Photo's three image and name Strings become required; isDownloaded, liked and
            // likeCount are primitives and need no setRequired.
            schema.get("Photo")!!
                .setRequired("name", true)
                .setRequired("imageThumbnail", true)
                .setRequired("imagePreview", true)

            schema.get("Session")!!
                .setRequired("name", true)

            // All nine of Promotion's String fields become required here. Step 47 later removes
            // eight of them, keeping only cover, and also removes cities.
            schema.get("Promotion")!!
                .setRequired("cover", true)
                .setRequired("endDate", true)
                .setRequired("terms", true)
                .setRequired("description", true)
                .setRequired("title", true)
                .setRequired("startDate", true)
                .setRequired("name", true)
                .setRequired("periode", true)
                .setRequired("code", true)

            schema.get("Owner")!!
                .setRequired("name", true)
                .setRequired("firstName", true)
                .setRequired("email", true)
                .setRequired("profilePicture", true)

            // RecentSearch has no primary key, and its type is a primitive int, while RecentViewed
            // in step 50 uses a String type.
            schema.create("RecentSearch")
                .addField("id", Int::class.java, FieldAttribute.REQUIRED)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("subName", String::class.java, FieldAttribute.REQUIRED)
                .addField("type", Int::class.java, FieldAttribute.REQUIRED)
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)

            schema.get("Rating")!!
                .setRequired("code", true)
                .setRequired("photographerName", true)
                .setRequired("photographerCover", true)
                .setRequired("coverImage", true)
                .setRequired("cityName", true)
                .setRequired("countryName", true)
                .setRequired("feedback", true)
                .setRequired("photoDate", true)

            schema.get("NewsPopup")!!
                .setRequired("cover", true)
                .setRequired("name", true)
                .setRequired("tag", true)
                .setRequired("status", true)
                .setRequired("type", true)

            schema.get("Friend")!!
                .setRequired("email", true)
                .setRequired("name", true)
                .setRequired("profile_picture", true)

            schema.get("PendingInvitation")!!
                .setRequired("email", true)
                .setRequired("name", true)

            schema.get("Photographer")!!
                .setRequired("name", true)
                .setRequired("nickname", true)
                .setRequired("phone", true)
                .setRequired("email", true)
                .setRequired("profilePicture", true)
                .setRequired("phoneCode", true)

            schema.get("PrintType")!!
                .setRequired("title", true)
                .setRequired("subtitle", true)
                .setRequired("description", true)
                .setRequired("productionTime", true)

            schema.get("PrintPhoto")!!
                .setRequired("normal", true)
                .setRequired("thumb", true)

            // The ids added in step 17 are primitive ints and need no setRequired, so only the
            // String fields are listed.
            schema.get("PrintRecipient")!!
                .setRequired("recipientName", true)
                .setRequired("recipientPhoneCode", true)
                .setRequired("recipientPhone", true)
                .setRequired("recipientAddress", true)
                .setRequired("recipientPostalCode", true)
                .setRequired("countryName", true)
                .setRequired("provinceName", true)
                .setRequired("cityName", true)
                .setRequired("districtName", true)

            // subtotalUsd, creditUsage and totalUsd are doubles since step 28 and are not listed;
            // only PrintOrder's String fields become required.
            schema.get("PrintOrder")!!
                .setRequired("orderCode", true)
                .setRequired("orderDate", true)
                .setRequired("cover", true)
                .setRequired("status", true)
                .setRequired("statusName", true)
                .setRequired("statusMessage", true)
                .setRequired("recipientName", true)
                .setRequired("recipientPhoneCode", true)
                .setRequired("recipientPhone", true)
                .setRequired("recipientCountryName", true)
                .setRequired("recipientProvinceName", true)
                .setRequired("recipientCityName", true)
                .setRequired("recipientDistrictName", true)
                .setRequired("recipientAddress", true)
                .setRequired("recipientPostalCode", true)

            schema.get("PrintOrderDetail")!!
                .setRequired("printType", true)

            schema.get("PrintCountry")!!
                .setRequired("code", true)
                .setRequired("name", true)
                .setRequired("phoneCode", true)

            schema.get("PrintProvince")!!
                .setRequired("name", true)

            schema.get("PrintCity")!!
                .setRequired("name", true)

            schema.get("PrintDistrict")!!
                .setRequired("name", true)

            // Portfolio's two remaining Strings become required. Its int id primary key stays
            // until step 49 removes it.
            schema.get("Portfolio")!!
                .setRequired("imagePreview", true)
                .setRequired("imageThumbnail", true)

            version++
        }

        // createdAt and name, nullable Strings since step 11, become required on Credit.
        if (version == 38L) {
            schema.get("Credit")!!
                .setRequired("createdAt", true)
                .setRequired("name", true)

            version++
        }

        if (version == 39L) {
            // Each of these Escape Strings was added as nullable in an earlier step, qrCodeId in
            // step 8 and appPopup in step 22 among them.
            schema.get("Escape")!!
                .setRequired("orderNumber", true)
                .setRequired("coverImage", true)
                .setRequired("status", true)
                .setRequired("additionalOrderStatus", true)
                .setRequired("qrCodeId", true)
                .setRequired("meetingPoint", true)
                .setRequired("note", true)
                .setRequired("publicLink", true)
                .setRequired("appPopup", true)

            // The three fields are added to an existing class with the REQUIRED attribute, and
            // price and priceWithoutFlashDiscount are primitive doubles.
            schema.get("EscapeSessionPackage")!!
                .addField("currency", String::class.java, FieldAttribute.REQUIRED)
                .addField("price", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("priceWithoutFlashDiscount", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)

            // The six firstOrder fields are all nullable Strings; step 41 adds firstOrderPromoName
            // and step 48 adds two tag fields of the same kind.
            schema.get("User")!!
                .addField("firstOrderPromoCode", String::class.java)
                .addField("firstOrderPromoType", String::class.java)
                .addField("firstOrderPromoCategory", String::class.java)
                .addField("firstOrderDate", String::class.java)
                .addField("firstOrderPackage", String::class.java)
                .addField("firstOrderOccasion", String::class.java)

            version++
        }

        if (version == 40L) {
            // totalPaidOrder, totalCompletedOrder and registrationTenure are primitive ints;
            // userCategory is a nullable String.
            schema.get("User")!!
                .addField("totalPaidOrder", Int::class.java)
                .addField("totalCompletedOrder", Int::class.java)
                .addField("registrationTenure", Int::class.java)
                .addField("userCategory", String::class.java)
            version++
        }

        if (version == 41L) {
            schema.get("User")!!
                .addField("firstOrderPromoName", String::class.java)
            version++
        }

        if (version == 42L) {
            // endAt is a required primitive long, and LimitedOffer is created before CityDetail's
            // limitedOffer link below.
            schema.create("LimitedOffer")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("icon", String::class.java, FieldAttribute.REQUIRED)
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addField("endAt", Long::class.java, FieldAttribute.REQUIRED)

            // covers is first set here with RealmString. The version 44 step sends it through `removeField`
            // and sets it again with PhotoCover.
            schema.get("CityDetail")!!
                .addRealmListField("covers", schema.get("RealmString")!!)
                .addField("shortDescription", String::class.java, FieldAttribute.REQUIRED)
                .addRealmObjectField("limitedOffer", schema.get("LimitedOffer")!!)
                .addField("localCurrency", String::class.java, FieldAttribute.REQUIRED)
                .addField("localPrice", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)

            // localCurrency and localPrice match the pair added to CityDetail just above.
            schema.get("MomentDetail")!!
                .addField("localCurrency", String::class.java, FieldAttribute.REQUIRED)
                .addField("localPrice", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)

            schema.create("CityNearby")
                .addField("id", Int::class.java, FieldAttribute.REQUIRED)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)
                .addField("countryName", String::class.java, FieldAttribute.REQUIRED)
                .addField("cover", String::class.java, FieldAttribute.REQUIRED)
                .addField("parentCityId", Int::class.java, FieldAttribute.REQUIRED)

            // parentCityId refers to a city through a plain int, as in CityNearby and
            // CitySuggestedMoment, not through a Realm link.
            schema.create("SyreBex")
                .addField("id", Int::class.java, FieldAttribute.REQUIRED)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)
                .addField("type", String::class.java, FieldAttribute.REQUIRED)
                .addField("thumbnail", String::class.java, FieldAttribute.REQUIRED)
                .addField("parentCityId", Int::class.java, FieldAttribute.REQUIRED)

            // SyreBexPhoto has no key; it ties to SyreBex only through the int value syreBexId.
            schema.create("SyreBexPhoto")
                .addField("syreBexId", Int::class.java, FieldAttribute.REQUIRED)
                .addField("photoPreview", String::class.java, FieldAttribute.REQUIRED)

            // CitySuggestedMoment is removed again in step 49, right after SuggestedMoment is
            // created.
            schema.create("CitySuggestedMoment")
                .addField("id", Int::class.java, FieldAttribute.REQUIRED)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("cover", String::class.java, FieldAttribute.REQUIRED)
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)
                .addField("parentCityId", Int::class.java, FieldAttribute.REQUIRED)

            version++
        }

        if (version == 43L) {
            // Image's image and thumbnails Strings, nullable since step 3, become required.
            schema.get("Image")!!
                .setRequired("image", true)
                .setRequired("thumbnails", true)

            version++
        }

        if (version == 44L) {
            schema.create("PhotoCover")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("imagePreview", String::class.java, FieldAttribute.REQUIRED)
                .addField("imageThumbnail", String::class.java, FieldAttribute.REQUIRED)

            // covers goes through `removeField` and then `addRealmListField` under the same name with PhotoCover from just
            // above. Keep the `removeField` call first.
            schema.get("CityDetail")!!
                .removeField("covers")
                .addRealmListField("covers", schema.get("PhotoCover")!!)

            // ignoreExtraPhotoOrderPromos is a required primitive boolean on Escape;
            // PhotoAlbumDetail in step 50 carries a field of the same name.
            schema.get("Escape")!!
                .addField("ignoreExtraPhotoOrderPromos", Boolean::class.java, FieldAttribute.REQUIRED)

            version++
        }

        if (version == 45L) {
            // QuaviNix's thumbnail is a list of RealmString, and QuaviNixPhoto below ties to an
            // album through the int albumId.
            schema.create("QuaviNix")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addRealmListField("thumbnail", schema.get("RealmString")!!)
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)

            schema.create("QuaviNixPhoto")
                .addField("photoId", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("imagePreview", String::class.java, FieldAttribute.REQUIRED)
                .addField("imageThumbnail", String::class.java, FieldAttribute.REQUIRED)
                .addField("albumId", Int::class.java, FieldAttribute.REQUIRED)

            version++
        }

        if (version == 46L) {
            // cityId is the primary key, so at most one FeaturedDestination exists per city id.
            schema.create("FeaturedDestination")
                .addField("cityId", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("cityName", String::class.java, FieldAttribute.REQUIRED)
                .addField("citySlug", String::class.java, FieldAttribute.REQUIRED)
                .addField("countryName", String::class.java, FieldAttribute.REQUIRED)
                .addField("localCurrency", String::class.java, FieldAttribute.REQUIRED)
                .addField("localPrice", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("formattedPrice", String::class.java, FieldAttribute.REQUIRED)
                .addField("cover", String::class.java, FieldAttribute.REQUIRED)
                .addField("visitOn", String::class.java, FieldAttribute.REQUIRED)

            // JalriNix names its city by cityId, cityName and citySlug fields instead of a link.
            schema.create("JalriNix")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addField("thumbnail", String::class.java, FieldAttribute.REQUIRED)
                .addField("testimony", String::class.java, FieldAttribute.REQUIRED)
                .addField("numberOfPhotos", Int::class.java, FieldAttribute.REQUIRED)
                .addField("profilePicture", String::class.java, FieldAttribute.REQUIRED)
                .addField("cityId", Int::class.java, FieldAttribute.REQUIRED)
                .addField("cityName", String::class.java, FieldAttribute.REQUIRED)
                .addField("citySlug", String::class.java, FieldAttribute.REQUIRED)

            schema.create("FeaturedSyreBexCity")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)
                .addField("cover", String::class.java, FieldAttribute.REQUIRED)

            // FeaturedSyreBexCity is created just above, ahead of this list that passes it to
            // `get(...)!!`.
            schema.create("FeaturedSyreBex")
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addField("subtitle", String::class.java, FieldAttribute.REQUIRED)
                .addRealmListField("cities", schema.get("FeaturedSyreBexCity")!!)

            // cover is removed and four required Strings are added in the same chain, so stored
            // Moment objects lose their cover value.
            schema.get("Moment")!!
                .removeField("cover")
                .addField("thumbnail", String::class.java, FieldAttribute.REQUIRED)
                .addField("thumbnailSquare", String::class.java, FieldAttribute.REQUIRED)
                .addField("thumbnailLandscape", String::class.java, FieldAttribute.REQUIRED)
                .addField("shortDescription", String::class.java, FieldAttribute.REQUIRED)

            // PromotionCity comes before the Promotion and NewsPopup lines below, which both pass
            // it to `get(...)!!`.
            schema.create("PromotionCity")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)
                .addField("cover", String::class.java, FieldAttribute.REQUIRED)
                .addField("countryName", String::class.java, FieldAttribute.REQUIRED)
                .addField("isPopular", Boolean::class.java, FieldAttribute.REQUIRED)
                .addField("regionSlug", String::class.java, FieldAttribute.REQUIRED)
                .addField("status", String::class.java, FieldAttribute.REQUIRED)

            // Promotion's cities was set with City in the version 27 step. Here it goes through
            // `removeField` and is set again with PromotionCity, and NewsPopup's city gets the same
            // treatment just below.
            schema.get("Promotion")!!
                .removeField("cities")
                .addRealmListField("cities", schema.get("PromotionCity")!!)

            schema.get("NewsPopup")!!
                .removeField("city")
                .addRealmObjectField("city", schema.get("PromotionCity")!!)
            version++
        }

        if (version == 47L) {
            schema.get("Moment")!!
                .addField("groupId", Int::class.java, FieldAttribute.REQUIRED)
                .addField("formattedPrice", String::class.java, FieldAttribute.REQUIRED)
                .addField("background", String::class.java, FieldAttribute.REQUIRED)
                .addField("isPopular", Boolean::class.java, FieldAttribute.REQUIRED)

            // Moment's groupId, added just above, is a plain int, not a link to MomentGroup.
            schema.create("MomentGroup")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addField("thumbnail", String::class.java, FieldAttribute.REQUIRED)

            schema.create("FeaturedMoment")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)

            // FeaturedMoment is created just above, ahead of this moments list that passes it.
            schema.create("FeaturedMomentGroup")
                .addField("momentGroupId", Int::class.java, FieldAttribute.REQUIRED)
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addField("shortDescription", String::class.java, FieldAttribute.REQUIRED)
                .addField("thumbnail", String::class.java, FieldAttribute.REQUIRED)
                .addRealmListField("moments", schema.get("FeaturedMoment")!!)

            // FeaturedPromotion passes `get("Promotion")!!` before the run of `removeField` calls on
            // Promotion's fields just below.
            schema.create("FeaturedPromotion")
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addField("subtitle", String::class.java, FieldAttribute.REQUIRED)
                .addField("backgroundImage", String::class.java, FieldAttribute.REQUIRED)
                .addField("sectionType", String::class.java, FieldAttribute.REQUIRED)
                .addRealmListField("promotions", schema.get("Promotion")!!)

            // Of the fields the version 9 step gave Promotion, only id and cover are not sent
            // through `removeField` here.
            schema.get("Promotion")!!
                .removeField("title")
                .removeField("startDate")
                .removeField("endDate")
                .removeField("terms")
                .removeField("description")
                .removeField("code")
                .removeField("name")
                .removeField("periode")
                .removeField("cities")

            // PromotionDetail spells its field period, where Promotion used periode, and its
            // cities list uses PromotionCity.
            schema.create("PromotionDetail")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addField("cover", String::class.java, FieldAttribute.REQUIRED)
                .addField("terms", String::class.java, FieldAttribute.REQUIRED)
                .addField("description", String::class.java, FieldAttribute.REQUIRED)
                .addField("code", String::class.java, FieldAttribute.REQUIRED)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("period", String::class.java, FieldAttribute.REQUIRED)
                .addRealmListField("cities", schema.get("PromotionCity")!!)

            schema.create("ProductOffer")
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addField("description", String::class.java, FieldAttribute.REQUIRED)
                .addField("backgroundImage", String::class.java, FieldAttribute.REQUIRED)
                .addField("isNewProduct", Boolean::class.java, FieldAttribute.REQUIRED)
                .addField("additionalInfo", String::class.java, FieldAttribute.REQUIRED)
                .addField("actionTitle", String::class.java, FieldAttribute.REQUIRED)
                .addField("actionUrl", String::class.java, FieldAttribute.REQUIRED)

            // ProductOffer is created just above, ahead of this productOffers list that passes it.
            schema.create("ProductOffers")
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addField("subtitle", String::class.java, FieldAttribute.REQUIRED)
                .addRealmListField("productOffers", schema.get("ProductOffer")!!)

            schema.create("PhotographerGuarantee")
                .addField("icon", String::class.java, FieldAttribute.REQUIRED)
                .addField("description", String::class.java, FieldAttribute.REQUIRED)
                .addField("backgroundImage", String::class.java, FieldAttribute.REQUIRED)
                .addField("actionUrl", String::class.java, FieldAttribute.REQUIRED)

            // NewsPopup goes through `remove` at the end of this step, after the version 46 step
            // changed its city field.
            schema.remove("NewsPopup")
            version++
        }

        if (version == 48L) {
            // extraPhotoPrice on Escape is a primitive double added without REQUIRED;
            // firstOrderPromoMainTag and firstOrderPromoSubTag below are nullable Strings.
            schema.get("Escape")!!
                .addField("extraPhotoPrice", Double::class.javaPrimitiveType)
            schema.get("User")!!
                .addField("firstOrderPromoMainTag", String::class.java)
                .addField("firstOrderPromoSubTag", String::class.java)
            version++
        }

        if (version == 49L) {
            schema.create("MomentDetailCover")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("imagePreview", String::class.java, FieldAttribute.REQUIRED)
                .addField("imageThumbnail", String::class.java, FieldAttribute.REQUIRED)

            schema.create("MomentDetailLimitedOffer")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("icon", String::class.java, FieldAttribute.REQUIRED)
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addField("endAt", Long::class.java, FieldAttribute.REQUIRED)

            // MomentDetailCover and MomentDetailLimitedOffer, created just above, are passed to
            // this chain's `addRealmListField` and `addRealmObjectField` calls.
            schema.get("MomentDetail")!!
                .addField("shortDescription", String::class.java, FieldAttribute.REQUIRED)
                .addRealmListField("covers", schema.get("MomentDetailCover")!!)
                .addRealmObjectField("limitedOffer", schema.get("MomentDetailLimitedOffer")!!)

            schema.create("Usp")
                .addField("icon", String::class.java, FieldAttribute.REQUIRED)
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addField("description", String::class.java, FieldAttribute.REQUIRED)
                .addField("actionUrl", String::class.java, FieldAttribute.REQUIRED)
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)

            schema.create("SuggestedMoment")
                .addField("id", Int::class.java, FieldAttribute.REQUIRED)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("cover", String::class.java, FieldAttribute.REQUIRED)
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)
                .addField("parentSlug", String::class.java, FieldAttribute.REQUIRED)
            // CitySuggestedMoment from step 42 is removed once SuggestedMoment exists. The new
            // class uses a parentSlug String where the removed one used parentCityId.
            schema.remove("CitySuggestedMoment")

            // removePrimaryKey drops the key from id, so several Portfolio objects may hold the
            // same id after this. slug is added as a required String, not as a new key.
            schema.get("Portfolio")!!
                .removePrimaryKey()
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)

            // MomentAlbum's thumbnail is a list of RealmString, like QuaviNix's in step 45.
            schema.create("MomentAlbum")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addRealmListField("thumbnail", schema.get("RealmString")!!)
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)

            schema.create("MomentAlbumSection")
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addField("subtitle", String::class.java, FieldAttribute.REQUIRED)
                .addRealmListField("momentAlbum", schema.get("MomentAlbum")!!)
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)

            // MomentAlbumPhoto ties to an album through the int albumId, with photoId as the
            // primary key.
            schema.create("MomentAlbumPhoto")
                .addField("photoId", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("imagePreview", String::class.java, FieldAttribute.REQUIRED)
                .addField("imageThumbnail", String::class.java, FieldAttribute.REQUIRED)
                .addField("albumId", Int::class.java, FieldAttribute.REQUIRED)

            schema.create("MomentShot")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)
                .addField("type", String::class.java, FieldAttribute.REQUIRED)
                .addField("thumbnail", String::class.java, FieldAttribute.REQUIRED)
                .addField("parentMomentSlug", String::class.java, FieldAttribute.REQUIRED)

            // momentShotId starts as the primary key here; step 53 removes that key and keeps the
            // int field.
            schema.create("MomentShotPhoto")
                .addField("momentShotId", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("photoPreview", String::class.java, FieldAttribute.REQUIRED)

            // `addPrimaryKey` is applied to slug right after slug is added. PhotoAlbumDetail does the same
            // with orderCode in the version 50 step.
            schema.create("MomentShotSection")
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)
                .addPrimaryKey("slug")
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addField("subtitle", String::class.java, FieldAttribute.REQUIRED)
                .addRealmListField("momentShots", schema.get("MomentShot")!!)

            schema.create("BabyDetail")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("birthday", String::class.java, FieldAttribute.REQUIRED)
                .addField("gender", String::class.java, FieldAttribute.REQUIRED)

            // babies is a list, so one User can link to several BabyDetail objects created just
            // above.
            schema.get("User")!!
                .addRealmListField("babies", schema.get("BabyDetail")!!)
            version++
        }

        if (version == 50L) {
            // ExtraPhotoDetail has no key and is reached only through PhotoAlbumDetail's
            // extraPhotoDetail link below.
            schema.create("ExtraPhotoDetail")
                .addField("price", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("localPrice", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("localCurrency", String::class.java, FieldAttribute.REQUIRED)

            // The counts and ignoreExtraPhotoOrderPromos repeat fields that Escape gained in
            // earlier steps. sessions reuses Session from step 2.
            schema.create("PhotoAlbumDetail")
                .addField("orderCode", String::class.java, FieldAttribute.REQUIRED)
                .addPrimaryKey("orderCode")
                .addField("bonusQuota", Int::class.java, FieldAttribute.REQUIRED)
                .addField("basicQuota", Int::class.java, FieldAttribute.REQUIRED)
                .addField("photosCount", Int::class.java, FieldAttribute.REQUIRED)
                .addField("downloadedPhotosCount", Int::class.java, FieldAttribute.REQUIRED)
                .addField("downloadedMainOrderPhotosCount", Int::class.java, FieldAttribute.REQUIRED)
                .addRealmListField("sessions", schema.get("Session")!!)
                .addRealmObjectField("extraPhotoDetail", schema.get("ExtraPhotoDetail")!!)
                .addField("ignoreExtraPhotoOrderPromos", Boolean::class.java, FieldAttribute.REQUIRED)

            // ExtraPhotoPromo and ExtraPhotoPromoItem, from the version 10 and 27 steps, go
            // through `remove` in the same step that sets up PhotoAlbumDetail and ExtraPhotoDetail.
            schema.remove("ExtraPhotoPromo")
            schema.remove("ExtraPhotoPromoItem")

            // RecentViewed has no primary key, and its type is a String, unlike RecentSearch's int
            // type.
            schema.create("RecentViewed")
                .addField("id", Int::class.java, FieldAttribute.REQUIRED)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)
                .addField("type", String::class.java, FieldAttribute.REQUIRED)

            // Amount precedes CityFilter, which passes it to two `addRealmObjectField` calls. CityFilter in turn
            // precedes CityFilterResult.
            schema.create("Amount")
                .addField("amount", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                .addField("localCurrency", String::class.java, FieldAttribute.REQUIRED)
                .addField("localAmount", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)

            schema.create("CityFilter")
                .addField("id", Int::class.java, FieldAttribute.REQUIRED)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)
                .addField("countryName", String::class.java, FieldAttribute.REQUIRED)
                .addField("countrySlug", String::class.java, FieldAttribute.REQUIRED)
                .addField("thumbnail", String::class.java, FieldAttribute.REQUIRED)
                .addField("regionSlug", String::class.java, FieldAttribute.REQUIRED)
                .addField("supportOneHour", Boolean::class.java, FieldAttribute.REQUIRED)
                .addRealmObjectField("price", schema.get("Amount")!!)
                .addRealmObjectField("slashPrice", schema.get("Amount")!!)

            // count is a required primitive int, and cities is a list of the CityFilter class
            // created just above.
            schema.create("CityFilterResult")
                .addField("count", Int::class.java, FieldAttribute.REQUIRED)
                .addField("regionSlug", String::class.java, FieldAttribute.REQUIRED)
                .addField("countrySlug", String::class.java, FieldAttribute.REQUIRED)
                .addField("type", String::class.java, FieldAttribute.REQUIRED)
                .addRealmListField("cities", schema.get("CityFilter")!!)
            // Country goes through `remove` and straight back through `create`. Its PRIMARY_KEY is now the
            // String slug, after the Int id of step 0 and the String code of step 3.
            schema.remove("Country")
            // Removing and recreating Country discards every stored Country object. The new String
            // slug key is made non-null by setRequired right after it is added.
            schema.create("Country")
                .addField("slug", String::class.java, FieldAttribute.PRIMARY_KEY)
                .setRequired("slug", true)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("regionSlug", String::class.java, FieldAttribute.REQUIRED)
                .addField("thumbnail", String::class.java, FieldAttribute.REQUIRED)
                .addField("numberOfCities", Int::class.java, FieldAttribute.REQUIRED)

            // Nationality has the code, name and phoneCode fields that step 3 gave Country, with
            // code as a required String primary key.
            schema.create("Nationality")
                .addField("code", String::class.java, FieldAttribute.PRIMARY_KEY)
                .setRequired("code", true)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("phoneCode", String::class.java, FieldAttribute.REQUIRED)


            schema.create("SortType")
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addField("value", String::class.java, FieldAttribute.REQUIRED)
                .addField("slugType", String::class.java, FieldAttribute.REQUIRED)
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)

            schema.create("FilterOption")
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addField("value", String::class.java, FieldAttribute.REQUIRED)

            // FilterOption is created just above, ahead of this option list that passes it.
            schema.create("FilterType")
                .addField("key", String::class.java, FieldAttribute.REQUIRED)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("type", String::class.java, FieldAttribute.REQUIRED)
                .addRealmListField("option", schema.get("FilterOption")!!)
                .addField("slugType", String::class.java, FieldAttribute.REQUIRED)
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)

            // Blog, created in step 37, is removed here with all its stored objects.
            schema.remove("Blog")

            // Region went through `remove` in the version 2 step. It is passed to `create` again here, this
            // time without an id field.
            schema.create("Region")
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addField("slug", String::class.java, FieldAttribute.REQUIRED)
                .addField("citySum", Int::class.java, FieldAttribute.REQUIRED)

            version++
        }

        if (version == 51L) {
            // ProfileAdditionalInfoOption has an int primary key, and selected is a required
            // primitive boolean.
            schema.create("ProfileAdditionalInfoOption")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("icon", String::class.java, FieldAttribute.REQUIRED)
                .addField("iconSelected", String::class.java, FieldAttribute.REQUIRED)
                .addField("type", String::class.java, FieldAttribute.REQUIRED)
                .addField("selected", Boolean::class.java, FieldAttribute.REQUIRED)

            // ProfileAdditionalInfoOption is set up just above, ahead of this `addRealmListField` call that passes
            // it.
            schema.create("ProfileAdditionalInfoQuestion")
                .addField("alias", String::class.java, FieldAttribute.PRIMARY_KEY)
                .setRequired("alias", true)
                .addField("question", String::class.java, FieldAttribute.REQUIRED)
                .addField("title", String::class.java, FieldAttribute.REQUIRED)
                .addRealmListField("options", schema.get("ProfileAdditionalInfoOption")!!)
            version++
        }

        if (version == 52L) {
            // photoboothName and the two EscapeSessionPackage fields are added to existing classes
            // with REQUIRED.
            schema.get("Escape")!!
                .addField("photoboothName", String::class.java, FieldAttribute.REQUIRED)
            schema.get("EscapeSessionPackage")!!
                .addField("photoShootDuration", String::class.java, FieldAttribute.REQUIRED)
                .addField("includePrintVoucher", Boolean::class.java, FieldAttribute.REQUIRED)
            version++
        }


        if (version == 53L) {
            // Only the primary key is removed; momentShotId stays on MomentShotPhoto as an int
            // field.
            schema.get("MomentShotPhoto")!!
                .removePrimaryKey()
            version++
        }

        if (version == 54L) {
            schema.create("PromoBanner")
                .addField("image", String::class.java, FieldAttribute.REQUIRED)
                .addField("url", String::class.java, FieldAttribute.REQUIRED)
            // PromoBanner has no key and is reached only through MomentDetail's promoBanners list.
            schema.get("MomentDetail")!!
                .addRealmListField("promoBanners", schema.get("PromoBanner")!!)
            version++
        }

        if (version == 55L) {
            // roomId is a required String added to every stored Escape.
            schema.get("Escape")!!
                .addField("roomId", String::class.java, FieldAttribute.REQUIRED)
            version++
        }

        if (version == 56L) {
            schema.create("EscapeRequestOrders")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("code", String::class.java, FieldAttribute.REQUIRED)
                .addField("status", String::class.java, FieldAttribute.REQUIRED)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("price", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            // EscapeRequestOrders is set up just above, ahead of this `addRealmListField` call that passes it.
            schema.get("Escape")!!
                .addField("requestOrderStatus", String::class.java, FieldAttribute.REQUIRED)
                .addRealmListField("requestOrders", schema.get("EscapeRequestOrders")!!)
            version++
        }

        if (version == 57L) {
            // GreetingCardTemplate comes before GreetingCardTemplateList, whose templates list
            // passes it to `get(...)!!`.
            schema.create("GreetingCardBanner")
                .addField("url", String::class.java, FieldAttribute.REQUIRED)
            schema.create("GreetingCardTemplate")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("thumbnailUrl", String::class.java, FieldAttribute.REQUIRED)
                .addField("imgUrl", String::class.java, FieldAttribute.REQUIRED)
            schema.create("GreetingCardTemplateList")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addRealmListField("templates", schema.get("GreetingCardTemplate")!!)
            // GreetingCardTemplateList and GreetingCardBanner are both set up before this line,
            // which passes each of them to `get(...)!!`.
            schema.create("GreetingCard")
                .addRealmListField("greetingCards", schema.get("GreetingCardTemplateList")!!)
                .addRealmListField("banners", schema.get("GreetingCardBanner")!!)
            // Every GreetingCardTemplateDetailContent field is required; the size, position,
            // fontSize and textLimit fields are primitive ints.
            schema.create("GreetingCardTemplateDetailContent")
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("type", String::class.java, FieldAttribute.REQUIRED)
                .addField("width", Int::class.java, FieldAttribute.REQUIRED)
                .addField("height", Int::class.java, FieldAttribute.REQUIRED)
                .addField("pointX", Int::class.java, FieldAttribute.REQUIRED)
                .addField("pointY", Int::class.java, FieldAttribute.REQUIRED)
                .addField("placeholder", String::class.java, FieldAttribute.REQUIRED)
                .addField("fontSize", Int::class.java, FieldAttribute.REQUIRED)
                .addField("fontColor", String::class.java, FieldAttribute.REQUIRED)
                .addField("fontFamily", String::class.java, FieldAttribute.REQUIRED)
                .addField("align", String::class.java, FieldAttribute.REQUIRED)
                .addField("textLimit", Int::class.java, FieldAttribute.REQUIRED)
            schema.create("GreetingCardTemplateDetailFrame")
                .addField("width", Int::class.java, FieldAttribute.REQUIRED)
                .addField("height", Int::class.java, FieldAttribute.REQUIRED)
                .addField("imageUrl", String::class.java, FieldAttribute.REQUIRED)
            // GreetingCardTemplateDetailFrame and GreetingCardTemplateDetailContent are set up
            // just above, ahead of the `addRealmObjectField` and `addRealmListField` calls here.
            schema.create("GreetingCardTemplateDetail")
                .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                .addRealmObjectField("frame", schema.get("GreetingCardTemplateDetailFrame")!!)
                .addRealmListField("contents", schema.get("GreetingCardTemplateDetailContent")!!)
            version++
        }

        // After the cascade from any start from 0 or 2 through 57, version reaches this test as
        // 58, so it is false. It is true only when version is still below 58 here, for example an
        // oldVersion of 1, which none of the earlier `==` tests matches.
        if(version < 58L) {
            // `?.let` skips the whole block when `get("Moment")` returns null, and version still
            // advances below.
            schema.get("Moment")?.let {
                try {
                    // The three calls run only when `hasField` returns false for externalUrl, so a Moment
                    // that already passes that check is left as it is.
                    if (!it.hasField("externalUrl")) {
                        // If addField or setRequired throws, the calls after it in this try are
                        // skipped, the catch prints the stack trace, and version still advances.
                        it.addField("externalUrl", String::class.java, FieldAttribute.REQUIRED)
                        it.setRequired("externalUrl", true)
                        // transform passes every stored Moment to clearExternalUrlA, which writes
                        // externalUrl by name. So this call must come after the addField above.
                        it.transform { obj -> clearExternalUrlA(obj) }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            // Starting from 1, this turns the counter into 2, and the `==` tests for 58 to 61 that
            // follow then do not match.
            version++
        }

        if(version == 58L) {
            try {
                // There is no `hasField` guard here, unlike the blocks just before and after. The `?.`
                // chain stops at the first null, and an exception stops it at the failing call;
                // either way version moves to 59. Here `transform` comes before `setRequired`, the reverse of the
                // order in the `< 58` block.
                schema.get("Moment")
                    ?.addField("externalUrl", String::class.java, FieldAttribute.REQUIRED)
                    ?.transform { obj -> clearExternalUrlB(obj) }
                    ?.setRequired("externalUrl", true)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // The increment sits outside the try, so version reaches 59 even when the chain above
            // threw.
            version++
        }

        if(version == 59L) {
            schema.get("Moment")?.let {
                try {
                    // This has the same `hasField` guard as the `< 58` block, with `transform` before `setRequired` as in
                    // the version 58 step.
                    if (!it.hasField("externalUrl")) {
                        it.addField("externalUrl", String::class.java, FieldAttribute.REQUIRED)
                        it.transform { obj -> clearExternalUrlC(obj) }
                        it.setRequired("externalUrl", true)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            version++
        }

        if(version == 60L) {
            schema.get("Escape")?.let {
                try {
                    // paxNote is named with Int and REQUIRED, and only when `hasField` returns false for
                    // it.
                    if (!it.hasField("paxNote")) {
                        // paxNote is a required primitive int, and no transform follows, so stored
                        // Escape objects read 0 for it.
                        it.addField("paxNote", Int::class.java, FieldAttribute.REQUIRED)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            // Because this step increments, step 61 runs next in the same call, and its hasField
            // check on paxNote then sees whatever this step added.
            version++
        }

        if(version == 61L) {
            schema.get("Escape")?.let {
                try {
                    // This repeats the version 60 step under the same `hasField` guard. When step 60 ran
                    // earlier in this same call, this body runs only if `hasField` still returns false
                    // for paxNote.
                    if (!it.hasField("paxNote")) {
                        it.addField("paxNote", Int::class.java, FieldAttribute.REQUIRED)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // Converts a column to double by copying its values through a temporary column.
    fun migrateFieldToDouble(schema: RealmSchema, className: String, fieldName: String) {
        // The `!!` throws NullPointerException when `get(className)` returns null. className must
        // therefore be a name that an earlier step passed to `create`, such as "PrintOrder" from the
        // version 16 step.
        schema.get(className)!!.let {
            // The staging name is fieldName + "_tmp". For ("City", "priceForTwoHour") it is
            // priceForTwoHour_tmp. copyColumnToTmp builds the same name as "${column}_tmp", so the
            // suffix must stay identical in both places. The chain ends by passing
            // priceForTwoHour_tmp and priceForTwoHour to `renameField`.
            it.addField(fieldName + "_tmp", Double::class.javaPrimitiveType)
                .transform { obj -> copyColumnToTmp(fieldName, obj) }
                .removeField(fieldName)
                .renameField(fieldName+ "_tmp", fieldName)
        }
    }

    /**
     * Called once for each City by the transform in step 4. It writes isActive by name, so the
     * field must already exist, which the addField earlier in that chain ensures.
     */
    private fun setDefaultActive(obj: DynamicRealmObject) {
        obj.set("isActive", true)
    }

    /**
     * clearExternalUrlA, clearExternalUrlB and clearExternalUrlC have the same body. Each of the
     * three externalUrl steps passes its own one to `transform`.
     */
    private fun clearExternalUrlA(obj: DynamicRealmObject) {
        // Used only by the `< 58` block, where transform runs after setRequired. It writes
        // externalUrl by name, so Moment must already have that field.
        obj.set("externalUrl", "")
    }

    private fun clearExternalUrlB(obj: DynamicRealmObject) {
        // Used only by the version 58 step, where transform runs before setRequired on
        // externalUrl.
        obj.set("externalUrl", "")
    }

    private fun clearExternalUrlC(obj: DynamicRealmObject) {
        // Used only by the version 59 step, which runs its transform inside the same hasField
        // guard as the `< 58` block.
        obj.set("externalUrl", "")
    }

    /**
     * The integer value from `getLong(column)` is converted to double and passed to `setDouble`
     * under the name column + "_tmp". For column "credit" that name is credit_tmp. The suffix must
     * match the one built in migrateFieldToDouble.
     */
    private fun copyColumnToTmp(column: String, obj: DynamicRealmObject) {
        // getLong reads the int column as a long, so a credit of 75 becomes 75.0 in credit_tmp.
        // setDouble needs the _tmp field to be a double, which migrateFieldToDouble creates with
        // Double::class.javaPrimitiveType before calling transform.
        obj.setDouble("${column}_tmp", obj.getLong(column).toDouble())
    }
}
