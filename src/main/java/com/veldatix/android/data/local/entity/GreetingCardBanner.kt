package com.veldatix.android.data.local.entity

import io.realm.RealmModel

@Suppress("unused")
open class GreetingCardBanner : RealmModel {

    var url: String = ""

    /**
     * Unwraps to the bare URL string that create takes in.
     */
    fun toEntity() = url

    companion object {
        fun create(bannerUrl: String) = GreetingCardBanner().apply {
            url = bannerUrl
        }
    }
}
