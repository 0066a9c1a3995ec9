/*
 * Stores a photographer profile in Realm and converts it to and from PhotographerProfileEntity.
 * create copies the entity's plain fields, wraps each language in a RealmString through
 * setLanguages, and builds portfolio items with Portfolio.create before handing them to
 * setPortfolio. toEntity does the reverse, using getLanguageList and Portfolio.toEntities.
 */
package com.veldatix.android.data.local.entity

import app.model.PhotographerProfileEntity
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class PhotographerProfile : RealmModel {

    fun toEntity(): PhotographerProfileEntity {
        return PhotographerProfileEntity().also {
            it.id = id
            // Null text fields become empty strings in the entity, so converting back through
            // create gives empty strings rather than nulls.
            it.nickname = nickname ?: ""
            it.profilePicture = profilePicture ?: ""
            it.profilePictureBig = profilePictureBig ?: ""
            it.languages = getLanguageList()
            it.portfolios = Portfolio.toEntities(portfolio)
        }
    }

    // Plain string values of the stored languages, skipping null entries
    fun getLanguageList(): MutableList<String> {
        val list = mutableListOf<String>()
        languages?.let {
            for (lang in it) {
                lang.value?.let { value ->
                    list.add(value)
                }
            }
        }

        return list
    }

    /**
     * Always starts from a fresh RealmList, so a null argument leaves an empty list instead of
     * null or the old values.
     */
    fun setLanguages(items: List<String>?) {
        languages = RealmList<RealmString>()
        items?.forEach {
            languages?.add(RealmString(it))
        }
    }

    /**
     * A null argument keeps the current portfolio, unlike setLanguages, which clears the
     * languages.
     */
    fun setPortfolio(items: List<Portfolio>?) {
        if (items != null) {
            portfolio = RealmList(*items.toTypedArray())
        }
    }

    open var id: Int = 0

    open var nickname: String? = null

    open var languages: RealmList<RealmString>? = null

    open var profilePicture: String? = null

    open var profilePictureBig: String? = null

    open var portfolio: RealmList<Portfolio>? = null

    companion object {
        @JvmStatic
        fun create(entity: PhotographerProfileEntity): PhotographerProfile {
            return PhotographerProfile().apply {
                id = entity.id
                nickname = entity.nickname
                profilePicture = entity.profilePicture
                profilePictureBig = entity.profilePictureBig
                setLanguages(entity.languages)
                setPortfolio(Portfolio.create(entity.portfolios))
            }
        }
    }
}
