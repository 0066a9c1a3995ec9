/*
 * Keeps a promo banner's image and url in Realm, copying both fields from a PromoBannerEntity2 in
 * create and into a new one in toEntity.
 */
package com.veldatix.android.data.local.entity

import app.promo2.PromoBannerEntity2
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class PromoBanner: RealmModel {
    var image: String = ""
    var url: String = ""

    fun toEntity() = PromoBannerEntity2(image = image, url = url)

    companion object {
        fun create(entity: PromoBannerEntity2) =
            PromoBanner().also {
                it.image = entity.image
                it.url = entity.url
            }
    }
}
