/*
 * Lets any RealmModel delete itself from its Realm through the static helper on RealmObject.
 */
package realm

import io.realm.RealmModel
import io.realm.RealmObject

inline fun RealmModel.deleteFromRealm() = RealmObject.deleteFromRealm(this)
