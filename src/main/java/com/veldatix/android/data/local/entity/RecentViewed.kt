/*
 * Keeps one recently viewed item as a Realm object. create copies a RecentViewedEntity into a new
 * unmanaged instance, and toEntity maps it back field for field.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import app.model.RecentViewedEntity

@RealmClass
open class RecentViewed : RealmModel {
    var id: Int = 0
    @Required
    var name: String = ""
    @Required
    var slug: String = ""
    @Required
    var type: String = ""

    /**
     * The three String fields are passed positionally, so swapping name, slug or type here would
     * still compile.
     */
    fun toEntity(): RecentViewedEntity {
        return RecentViewedEntity(
            id,
            name,
            slug,
            type
        )
    }
    companion object {
        fun create(entity: RecentViewedEntity): RecentViewed {
            val recentViewed = RecentViewed()
            recentViewed.id = entity.id
            recentViewed.name = entity.name
            recentViewed.slug = entity.slug
            recentViewed.type = entity.type
            return recentViewed
        }
    }
}
