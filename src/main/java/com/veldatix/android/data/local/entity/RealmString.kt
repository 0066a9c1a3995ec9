/*
 * Stores plain strings inside Realm lists by wrapping each one in a RealmString. The companion
 * converts between List<String> and RealmList<RealmString> in both directions.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmList
import io.realm.RealmObject

// Wraps a single string so that it can be stored in a RealmList.
open class RealmString : RealmObject {
    var value: String? = null

    /**
     * Realm needs a public no-argument constructor to build instances itself.
     */
    constructor()

    constructor(value: String) {
        this.value = value
    }

    companion object {

        fun createRealmString(strings: List<String>): RealmList<RealmString> {
            val realmStrings = RealmList<RealmString>()

            for (string in strings) {
                realmStrings.add(RealmString(string))
            }
            return realmStrings
        }

        fun toListOfString(realmStrings: List<RealmString>): List<String> {
            // The capacity is only a size hint, so the result can still be shorter than the input.
            val stringy = ArrayList<String>(realmStrings.size)
            for (string in realmStrings) {
                // Entries whose value is null are dropped rather than kept as null.
                string.value?.let {
                    stringy.add(it)
                }
            }
            return stringy
        }
    }

}
