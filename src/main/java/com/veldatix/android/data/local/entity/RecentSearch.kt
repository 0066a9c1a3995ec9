/*
 * Holds one recent search entry as a Realm object. toDao copies a SearchEntity into a new
 * unmanaged RecentSearch, and toEntity maps it back.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import app.model.SearchEntity

@RealmClass
open class RecentSearch : RealmModel {
    var id: Int = 0
    @Required
    var name: String = ""
    @Required
    var subName: String = ""
    /**
     * Defaults to 1 rather than 0, but toDao always replaces it with the entity's type.
     */
    var type: Int = 1
    @Required
    var slug: String = ""

    companion object {
        fun toDao(recentSearch: SearchEntity): RecentSearch {
            val search = RecentSearch()
            search.id = recentSearch.id
            search.name = recentSearch.name
            search.subName = recentSearch.subName
            search.type = recentSearch.type
            search.slug = recentSearch.slug
            return search
        }
    }

    /**
     * SearchEntity takes id, name, subName, type and slug positionally in this order.
     */
    fun toEntity(): SearchEntity {
        return SearchEntity(
            id,
            name,
            subName,
            type,
            slug
        )
    }
}
