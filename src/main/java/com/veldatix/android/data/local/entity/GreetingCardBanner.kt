/*
 * Wraps a single banner URL string as a Realm object. create stores the string, and toEntity
 * returns it unchanged.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@Suppress("unused")
@RealmClass
open class GreetingCardBanner : RealmModel {

    var url: String = ""

    fun toEntity() = url

    companion object {
        fun create(bannerUrl: String) = GreetingCardBanner().apply {
            url = bannerUrl
        }
    }
}
