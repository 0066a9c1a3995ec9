/*
 * Stores a city's photo albums in Realm, each keyed by album id and tagged with a slug supplied by
 * the caller. The companion create converts one CityAlbumEntity or a whole list, wrapping
 * thumbnail strings as RealmString. toEntity unwraps them back and returns the stored slug.
 */
package com.veldatix.android.data.local.entity

import app.model.CityAlbumEntity
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class QuaviNix : RealmModel {
    @PrimaryKey var id: Int = 0
    var title: String = ""
    /**
     * Thumbnails are kept as RealmString wrappers rather than plain strings; the list starts
     * empty, never null.
     */
    var thumbnail: RealmList<RealmString> = RealmList()
    var slug: String = ""

    companion object {
        /**
         * Converts each entity in order, giving all of them the same slug; an empty list yields an
         * empty result.
         */
        fun create(entityList: List<CityAlbumEntity>, slug: String): List<QuaviNix> {
            val list = arrayListOf<QuaviNix>()

            entityList.forEach {
                list.add(create(it, slug))
            }

            return list
        }

        fun create(entity: CityAlbumEntity, slug: String): QuaviNix {
            return QuaviNix().apply {
                this.id = entity.id
                this.title = entity.title
                this.thumbnail = constructThumbnailRealm(entity.thumbnail)
                this.slug = slug
            }
        }

        /**
         * Keeps input order; an empty list gives an empty RealmList.
         */
        private fun constructThumbnailRealm(data: List<String>): RealmList<RealmString> {
            val list = RealmList<RealmString>()
            data.forEach {
                list.add(RealmString(it))
            }
            return list
        }
    }

    fun toEntity(): CityAlbumEntity {
        return CityAlbumEntity(
            this.id,
            this.title,
            RealmString.toListOfString(this.thumbnail),
            this.slug
        )
    }
}
