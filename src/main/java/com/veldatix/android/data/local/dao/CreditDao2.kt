/*
 * Caches credit history and a single total-credit record in the default Realm. Each method opens
 * its own instance, does its work and closes it. Reads copy results out with copyFromRealm before
 * closing, so callers get objects that stay usable after the instance closes. Saves replace
 * instead of merging: the rows of that type are deleted and the new ones inserted inside one
 * transaction.
 */
package com.veldatix.android.data.local.dao

import app.model.CreditEntity
import app.model.TotalCreditEntity
import com.veldatix.android.data.local.entity.Credit
import com.veldatix.android.data.local.entity.TotalCredit
import io.realm.Realm

class CreditDao2 : CreditDao {
    override fun clearCredits() {
        Realm.getDefaultInstance().run {
            // Deletes both Credit and TotalCredit rows, as clearAllCredits shows.
            executeTransaction { clearAllCredits(it) }
            close()
        }
    }

    override fun saveCredits(creditHistory: List<CreditEntity>) {
        Realm.getDefaultInstance().run {
            executeTransaction { replaceCredits(creditHistory, it) }
            close()
        }
    }

    /**
     * close() sits in also(), so it runs only after the rows have been copied and converted.
     */
    override fun getCredits(): List<CreditEntity>? =
        Realm.getDefaultInstance().run {
            where(Credit::class.java).findAll()
                ?.let { Credit.toEntity(copyFromRealm(it)) }
                .also { close() }
        }

    override fun saveTotalCredit(totalCredit: TotalCreditEntity) {
        Realm.getDefaultInstance().run {
            executeTransaction { replaceTotalCredit(totalCredit, it) }
            close()
        }
    }

    /**
     * Never returns null: it gives a default TotalCreditEntity() when no row exists, and reads only the
     * first row.
     */
    override fun getTotalCredit(): TotalCreditEntity {
        var userCredit = TotalCreditEntity()
        Realm.getDefaultInstance().run {
            where(TotalCredit::class.java).findFirst()?.let {
                userCredit = TotalCredit.toEntity(copyFromRealm(it))
            }
            close()
        }
        return userCredit
    }

    companion object {
        private fun clearAllCredits(realm: Realm) {
            realm.where(Credit::class.java).findAll().deleteAllFromRealm()
            realm.where(TotalCredit::class.java).findAll().deleteAllFromRealm()
        }

        /**
         * Every Credit row is deleted first, so saving an empty list leaves no credit history; the
         * TotalCredit row is not touched.
         */
        private fun replaceCredits(creditHistory: List<CreditEntity>, realm: Realm) {
            realm.where(Credit::class.java).findAll().deleteAllFromRealm()
            realm.insertOrUpdate(Credit.create(creditHistory))
        }

        /**
         * Deleting before inserting keeps at most one TotalCredit row, which matches the
         * findFirst() read in getTotalCredit.
         */
        private fun replaceTotalCredit(totalCredit: TotalCreditEntity, realm: Realm) {
            realm.where(TotalCredit::class.java).findAll().deleteAllFromRealm()
            realm.insertOrUpdate(TotalCredit.create(totalCredit))
        }
    }

}
