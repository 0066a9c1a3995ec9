/*
 * Caches a named group of card templates under its id. create maps each template through
 * GreetingCardTemplate.create into a new RealmList. toEntity maps the stored templates back and
 * returns an empty list when the link is null.
 */
package com.veldatix.android.data.local.entity

import app.greetings2.GreetingsCard
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class GreetingCardTemplateList : RealmModel {
    @PrimaryKey
    var id: Int = 0
    var name: String = ""
    var templates: RealmList<GreetingCardTemplate>? = null

    fun toEntity(): GreetingsCard {
        return GreetingsCard(id, name, templates?.map { it.toEntity() } ?: listOf())
    }

    companion object {
        fun create(entity: GreetingsCard): GreetingCardTemplateList {
            val realmObject = GreetingCardTemplateList()
            realmObject.id = entity.id
            realmObject.name = entity.name
            // mapTo appends in iteration order, so the stored templates keep the entity's order.
            realmObject.templates = entity.templates.mapTo(RealmList<GreetingCardTemplate>()) { GreetingCardTemplate.create(it) }
            return realmObject
        }
    }
}
