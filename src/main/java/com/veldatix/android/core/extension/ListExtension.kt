/*
 * Maps each element in order into a new MutableList or an unmanaged RealmList.
 */
package com.veldatix.android.core.extension

import io.realm.RealmList

inline fun <T, U> List<T>.mapTo(itemMapper: (T) -> U): List<U> {
    val result = mutableListOf<U>()
    forEach { result.add(itemMapper(it)) }
    return result
}

inline fun <T, U> List<T>.mapToRealmList(itemMapper: (T) -> U): RealmList<U> {
    val result = RealmList<U>()
    forEach { result.add(itemMapper(it)) }
    return result
}
