/*
 * Persists a form filter component and its options, tagged with a slug and a slug type. create
 * builds a fresh RealmList of FilterOption objects from the entity's options. toEntity converts
 * those options back the same way.
 */
package com.veldatix.android.data.local.entity

import com.veldatix.android.domain.entity.SlugType
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.FormComponentEntity

@Suppress("unused")
@RealmClass
open class FilterType : RealmModel {

    var key: String = ""
    var name: String = ""
    var option: RealmList<FilterOption>? = null
    var slug: String = ""
    var slugType: String = ""
    var type: String = ""

    /**
     * slug and slugType are stored but not carried into FormComponentEntity, and a null option
     * list becomes an empty one.
     */
    fun toEntity() = FormComponentEntity(
            key = key,
            name = name,
            type = type,
            option = option?.map { it.toEntity() } ?: emptyList()
    )

    companion object {
        fun create(entity: FormComponentEntity, slugType: SlugType, slug: String) = FilterType().apply {
            key = entity.key
            name = entity.name
            type = entity.type
            option = RealmList<FilterOption>().apply {
                entity.option.forEach {
                    add(FilterOption.create(it))
                }
            }
            // SlugType is stored as its toString() text.
            this.slugType = slugType.toString()
            this.slug = slug
        }
    }
}
