/*
 * Stores greeting card data as a Realm object with two child lists, one of banners and one of
 * template lists. create always fills both lists, even when the entity's lists are empty. toEntity
 * maps each child back through its own toEntity and turns a null list into an empty one.
 */
package com.veldatix.android.data.local.entity

import app.greetings2.GreetingsCardData
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@Suppress("unused")
@RealmClass
open class GreetingCard : RealmModel {

    var banners: RealmList<GreetingCardBanner>? = null
    var greetingCards: RealmList<GreetingCardTemplateList>? = null

    fun toEntity() = GreetingsCardData(
            greetingCards = greetingCards?.map { it.toEntity() } ?: emptyList(),
            banners = banners?.map { it.toEntity() } ?: emptyList()
    )

    companion object {
        fun create(entity: GreetingsCardData) = GreetingCard().apply {
            greetingCards = RealmList<GreetingCardTemplateList>().apply {
                entity.greetingCards.forEach {
                    add(GreetingCardTemplateList.create(it))
                }
            }
            banners = RealmList<GreetingCardBanner>().apply {
                entity.banners.forEach {
                    add(GreetingCardBanner.create(it))
                }
            }
        }

    }
}
