/*
 * Caches photographer profiles by id in the default Realm. getItem copies the matching row out
 * before closing the instance and returns null when no row has that id. saveItem replaces only the
 * row with the same id, inside one transaction.
 */
package com.veldatix.android.data.local.dao

import app.model.PhotographerProfileEntity
import com.veldatix.android.data.local.entity.PhotographerProfile
import io.realm.Realm

class PhotographerProfileDao : ItemLookupDao {
    override fun getItem(id: Int): PhotographerProfileEntity? {
        var item: PhotographerProfileEntity? = null
        Realm.getDefaultInstance().run {
            val result = where(PhotographerProfile::class.java).equalTo("id", id).findFirst()
            // Copying first means toEntity reads an unmanaged object, so the result stays usable
            // after close().
            item = result?.let { copyFromRealm(it)?.toEntity() }
            close()
        }
        return item
    }

    override fun saveItem(photographerProfile: PhotographerProfileEntity) {
        Realm.getDefaultInstance().run {
            executeTransaction { replacePhotographerProfile(photographerProfile, it) }
            close()
        }
    }

    companion object {
        private fun replacePhotographerProfile(photographerProfile: PhotographerProfileEntity, realm: Realm) {
            // Only the row with this profile's id is deleted, so other profiles stay and each id
            // keeps at most one row.
            realm.where(PhotographerProfile::class.java).equalTo("id", photographerProfile.id).findAll().deleteAllFromRealm()
            realm.insertOrUpdate(PhotographerProfile.create(photographerProfile))
        }

    }
}
