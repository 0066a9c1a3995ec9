/*
 * Converts lists of credit entities to Realm objects and back, one pass each way. Both directions
 * keep the input order, and an empty list gives an empty list.
 */
package com.veldatix.android.data.local.entity

import app.model.CreditEntity
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class Credit : RealmModel {

    var id: Int = 0

    var createdAt: String = ""

    var name: String = ""

    /**
     * Starts at 0.0, and the value is copied unchanged in both directions.
     */
    var value: Double = 0.toDouble()

    /**
     * Maps to isPending on CreditEntity in both create and toEntity, so renaming either side means
     * changing both methods.
     */
    var pending: Boolean = false

    companion object {
        /**
         * Builds a mutable list but returns it typed as a read-only List.
         */
        fun create(creditEntityList: List<CreditEntity>): List<Credit> {
            val creditDaoList = mutableListOf<Credit>()
            for (creditEntity in creditEntityList) {
                val creditDao = Credit()
                creditDao.id = creditEntity.id
                creditDao.createdAt = creditEntity.createdAt
                creditDao.name = creditEntity.name
                creditDao.value = creditEntity.value
                creditDao.pending = creditEntity.isPending
                creditDaoList.add(creditDao)
            }
            return creditDaoList
        }

        fun toEntity(creditDaoList: List<Credit>): List<CreditEntity> {
            val creditEntityList = mutableListOf<CreditEntity>()
            for (creditDao in creditDaoList) {
                creditEntityList.add(
                    CreditEntity(
                        id = creditDao.id,
                        createdAt = creditDao.createdAt,
                        name = creditDao.name,
                        value = creditDao.value,
                        isPending = creditDao.pending,
                    )
                )
            }
            return creditEntityList
        }
    }

}
