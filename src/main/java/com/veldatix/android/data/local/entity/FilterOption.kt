/*
 * Holds one title/value filter option, as used in FilterType's option list, and copies both fields
 * one-to-one to and from OptionEntity.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.OptionEntity

@Suppress("unused")
@RealmClass
open class FilterOption : RealmModel {

    var title: String = ""
    var value: String = ""

    fun toEntity() = OptionEntity(
            title = title,
            value = value
    )

    companion object {
        fun create(entity: OptionEntity) = FilterOption().apply {
            title = entity.title
            value = entity.value
        }
    }
}
