/*
 * Holds one sort option in Realm, tagged with the slug type and slug it belongs to. create stores
 * the SlugType as its toString text. toEntity keeps only title and value, so the tags exist only
 * in storage.
 */
package com.veldatix.android.data.local.entity

import com.veldatix.android.domain.entity.SlugType
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.OptionEntity

@RealmClass
open class SortType : RealmModel {
    var title: String = ""
    var value: String = ""
    var slugType: String = ""
    var slug: String = ""

    fun toEntity(): OptionEntity {
        return OptionEntity(title, value)
    }

    companion object {

        fun create(optionEntity: OptionEntity, type: SlugType, slug: String): SortType {
            return SortType().apply {
                this.title = optionEntity.title
                this.value = optionEntity.value
                this.slugType = type.toString()
                this.slug = slug
            }
        }
    }
}
