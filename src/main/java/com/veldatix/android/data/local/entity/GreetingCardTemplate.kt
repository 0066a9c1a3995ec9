/*
 * Copies a greeting card template's id, name, thumbnail URL and image URL one-to-one between
 * Template and this Realm object, in both directions. The defaults of 0 and empty strings hold
 * until create fills them.
 */
package com.veldatix.android.data.local.entity

import app.greetings2.Template
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@Suppress("unused")
@RealmClass
open class GreetingCardTemplate : RealmModel {

    var id: Int = 0
    var name: String = ""
    var thumbnailUrl: String = ""
    var imgUrl: String = ""

    fun toEntity() = Template(
            id = id,
            name = name,
            thumbnailUrl = thumbnailUrl,
            imgUrl = imgUrl
    )

    companion object {
        fun create(entity: Template) = GreetingCardTemplate().apply {
            id = entity.id
            name = entity.name
            thumbnailUrl = entity.thumbnailUrl
            imgUrl = entity.imgUrl
        }
    }
}
