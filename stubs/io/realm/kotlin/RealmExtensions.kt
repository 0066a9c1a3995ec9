// Stand-in for Realm Java's Kotlin extensions in io.realm.kotlin (see stubs/io/realm/Realm.java).
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)

fun RealmModel.deleteFromRealm() = RealmObject.deleteFromRealm(this)
