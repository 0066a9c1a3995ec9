/*
 * Maps one photo rating between its Realm-stored form and the app's RatingEntity. Conversion is
 * field by field in both directions: toEntity builds a RatingEntity from the stored fields, and
 * create builds a Rating from a RatingEntity. The companion toEntity applies the per-item
 * conversion to a whole query result. Nothing here reads or writes Realm itself, so persisting a
 * created Rating is left to the caller.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import app.model.RatingEntity
import java.util.Date

@RealmClass
open class Rating : RealmModel {
    @Required
    var code: String = ""
    @Required
    var photographerName: String = ""
    @Required
    var photographerCover: String = ""
    @Required
    var coverImage : String = ""
    @Required
    var cityName : String = ""
    @Required
    var countryName : String = ""
    var feedback : String = ""
    /**
     * The three scores default to 0 until a RatingEntity supplies them through create.
     */
    var ratePhotoQuality : Int = 0
    var ratePhotographerExperience : Int = 0
    var rateWantToRepeat : Int = 0
    var isPending : Boolean = false
    var agreeMarketingPurposes : Boolean = false
    /**
     * Defaults to the moment the object is constructed, so create always overwrites it with the
     * entity's date.
     */
    @Required
    var photoDate : Date = Date()

    /**
     * Arguments are positional, so their order must follow RatingEntity's constructor; a swap of
     * two same-typed fields such as the three Int scores would still compile.
     */
    fun toEntity(): RatingEntity {
        return RatingEntity(
            code,
            photographerName,
            photographerCover,
            coverImage,
            cityName,
            countryName,
            feedback,
            ratePhotoQuality,
            ratePhotographerExperience,
            rateWantToRepeat,
            isPending,
            agreeMarketingPurposes,
            photoDate
        )
    }

    companion object {
        /**
         * Rating() yields an unmanaged object, so these assignments only fill memory until the
         * caller copies it into a Realm.
         */
        fun create(entity: RatingEntity): Rating {
            val rating = Rating()
            rating.code = entity.code
            rating.photographerName = entity.photographerName
            rating.photographerCover = entity.photographerCover
            rating.coverImage = entity.coverImage
            rating.cityName = entity.cityName
            rating.countryName = entity.countryName
            rating.feedback = entity.feedback
            rating.ratePhotoQuality = entity.ratePhotoQuality
            rating.ratePhotographerExperience = entity.ratePhotographerExperience
            rating.rateWantToRepeat = entity.rateWantToRepeat
            rating.isPending = entity.isPending
            rating.agreeMarketingPurposes = entity.agreeMarketingPurposes
            rating.photoDate = entity.photoDate
            return rating
        }

        /**
         * Output keeps input order and size; an empty list gives an empty list.
         */
        fun toEntity(rating : List<Rating>): List<RatingEntity> {
            val ratingEntities = arrayListOf<RatingEntity>()
            for (item in rating) {
                ratingEntities.add(item.toEntity())
            }
            return ratingEntities
        }
    }
}
