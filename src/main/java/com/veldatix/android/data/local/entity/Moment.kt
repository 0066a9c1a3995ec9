/*
 * Realm model for a moment that mirrors MomentEntity field for field. toEntity copies every stored
 * field out, and create copies them back in, so a field added to one method must be added to the
 * other. All string fields default to empty strings, except inputType, which defaults to "none".
 */
package com.veldatix.android.data.local.entity

import app.model.MomentEntity
import io.realm.RealmModel
import io.realm.annotations.RealmClass

/**
 * Realm proxies subclass model classes, so the class must stay open.
 */
@RealmClass
open class Moment : RealmModel {
    var id: Int = 0
    var name: String =""
    var thumbnail: String = ""
    var thumbnailSquare: String = ""
    var thumbnailLandscape: String = ""
    var background: String = ""

    var shortDescription: String = ""
    var icon: String = ""
    var inputType: String = "none"
    var slug: String = ""
    var groupId: Int = 0
    var formattedPrice: String = ""
    var isPopular = false
    var externalUrl: String = ""

    fun toEntity() = MomentEntity(
        id = id,
        name = name,
        icon = icon,
        thumbnail = thumbnail,
        thumbnailSquare = thumbnailSquare,
        thumbnailLandscape = thumbnailLandscape,
        background = background,
        shortDescription = shortDescription,
        inputType = inputType,
        slug = slug,
        groupId = groupId,
        formattedPrice = formattedPrice,
        isPopular = isPopular,
        externalUrl = externalUrl
    )


    companion object {
        fun create(entity: MomentEntity) = Moment().apply {
            this.id = entity.id
            this.name = entity.name
            this.thumbnail = entity.thumbnail
            this.thumbnailSquare = entity.thumbnailSquare
            this.thumbnailLandscape = entity.thumbnailLandscape
            this.background = entity.background
            this.shortDescription = entity.shortDescription
            this.icon = entity.icon
            this.inputType = entity.inputType
            this.slug = entity.slug
            this.groupId = entity.groupId
            this.formattedPrice = entity.formattedPrice
            this.isPopular = entity.isPopular
            // A null externalUrl is stored as an empty string, so toEntity later returns an empty
            // string, not null.
            this.externalUrl = entity.externalUrl ?: ""

        }
    }
}
