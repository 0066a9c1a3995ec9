/*
 * Stores Usp listing rows grouped under a slug, and each call opens and closes the default Realm.
 * Saving replaces the rows for exactly that slug.
 */
package com.veldatix.android.data.local.dao

import app.model.UspEntity
import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.data.local.entity.Usp
import io.realm.Case
import io.realm.Realm

class UspDaoImpl : ListingDao {

    override fun saveListings(usp: List<UspEntity>, slug: String) = Realm.getDefaultInstance().let { realm ->
        realm.executeTransaction { transaction ->
            replaceUspBySlug(slug, usp, transaction)
        }
        realm.close()
    }

    /**
     * Because contains is used with Case.INSENSITIVE, slug "ab" also returns rows saved under "AB"
     * or "cab".
     */
    override fun getListings(slug: String): List<UspEntity> = Realm.getDefaultInstance().let { realm ->
        return realm.copyFromRealm(realm.where(Usp::class.java)
            .contains("slug", slug, Case.INSENSITIVE)
            .findAll())
            .mapTo { it.toEntity() }
            .also { realm.close() }
    }

    companion object {
        private fun replaceUspBySlug(slug: String, usp: List<UspEntity>, realm: Realm) {
            realm.where(Usp::class.java).equalTo("slug", slug).findAll().deleteAllFromRealm()
            // Usp.create stamps each item with the slug so that reads can find it by slug.
            realm.insertOrUpdate(usp.mapTo { Usp.create(it, slug) })
        }
    }

}
