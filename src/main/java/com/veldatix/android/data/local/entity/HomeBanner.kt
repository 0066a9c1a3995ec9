/*
 * Holds home banner strings as a RealmList of RealmString, and its accessors convert to and from
 * List<String>.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class HomeBanner : RealmModel {
    private var banner: RealmList<RealmString>? = null

    fun getBanner() = banner?.let { RealmString.toListOfString(it) } ?: listOf()

    fun setBanner(value: List<String>?) {
        // Each call replaces the whole list; a null value leaves it empty rather than null.
        banner = RealmList()
        value?.forEach { banner!!.add(RealmString(it)) }
    }

}
