/*
 * Stores a ProfileAdditionalInfoQuestionEntity as a Realm object with ProfileAdditionalInfoOption
 * children; create converts the entity and each option inward, and toEntity walks the list back
 * out through each option's own toEntity.
 */
package com.veldatix.android.data.local.entity

import app.model.ProfileAdditionalInfoQuestionEntity
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class ProfileAdditionalInfoQuestion: RealmModel {
    var alias: String = ""
    var question: String = ""
    var title: String = ""
    var options: RealmList<ProfileAdditionalInfoOption>? = null

    fun toEntity() =
        ProfileAdditionalInfoQuestionEntity(
            alias = alias,
            question = question,
            title = title,
            options = options?.map { it.toEntity() } ?: emptyList())


    companion object {
        fun create(entity: ProfileAdditionalInfoQuestionEntity) =
            ProfileAdditionalInfoQuestion().also {
                it.alias = entity.alias
                it.question = entity.question
                it.title = entity.title
                // mapTo adds every converted option to the fresh RealmList and returns it, so an
                // empty entity list gives an empty, not null, RealmList.
                it.options = entity.options.mapTo(RealmList<ProfileAdditionalInfoOption>()) {
                    ProfileAdditionalInfoOption.create(it)
                }
            }
    }
}
