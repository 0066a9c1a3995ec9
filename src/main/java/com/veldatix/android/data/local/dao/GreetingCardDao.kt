/*
 * Caches greeting-card template details and a single greeting card in the default Realm. Each call
 * opens the default instance, reads or writes, and closes it. Unlike the other stores, reads
 * convert managed objects with toEntity() while the instance is still open, with no copyFromRealm
 * step. Saves delete every existing row of their type and insert the new data in the same
 * transaction.
 */
package com.veldatix.android.data.local.dao

import app.greetings2.GreetingsCardData
import app.greetings2.GreetingsCardFrameData2
import com.veldatix.android.data.local.entity.GreetingCard
import com.veldatix.android.data.local.entity.GreetingCardTemplateDetail
import io.realm.Realm
import io.realm.RealmList

class GreetingCardDao : CollectionDao {
    /**
     * takeIf turns an empty result into null, so callers get null both for an empty table and for
     * no rows at all; the mapping finishes before close() runs.
     */
    override fun getGreetingCardTemplateDetail(): List<GreetingsCardFrameData2>? =
        Realm.getDefaultInstance().run {
            where(GreetingCardTemplateDetail::class.java).findAll()
                ?.takeIf { it.size != 0 }
                ?.map { it.toEntity() }
                .also { close() }
        }

    /**
     * Returns only the first card, or null if none is stored.
     */
    override fun getGreetingCard(): GreetingsCardData? =
        Realm.getDefaultInstance().run {
            where(GreetingCard::class.java).findFirst()
                ?.let { it.toEntity() }
                .also { close() }
        }

    override fun saveGreetingCardTemplateDetail(templateDetail: List<GreetingsCardFrameData2>) {
        Realm.getDefaultInstance().run {
            executeTransaction { replaceTemplateDetails(templateDetail, it) }
            close()
        }
    }

    override fun saveGreetingCard(greetingCard: GreetingsCardData) {
        Realm.getDefaultInstance().run {
            executeTransaction { replaceGreetingCard(greetingCard, it) }
            close()
        }
    }

    companion object {
        /**
         * Deleting every card first keeps at most one GreetingCard row, which is the row
         * getGreetingCard reads.
         */
        private fun replaceGreetingCard(greetingCard: GreetingsCardData, realm1: Realm) {
            realm1.where(GreetingCard::class.java).findAll().deleteAllFromRealm()
            realm1.insertOrUpdate(GreetingCard.create(greetingCard))
        }

        private fun replaceTemplateDetails(templateDetail: List<GreetingsCardFrameData2>, realm: Realm) {
            realm.where(GreetingCardTemplateDetail::class.java).findAll().deleteAllFromRealm()
            // A RealmList built with its constructor is unmanaged, so the items are collected in
            // memory before being handed to insertOrUpdate.
            val items = RealmList<GreetingCardTemplateDetail>()
            templateDetail.forEach { items.add(GreetingCardTemplateDetail.create(it)) }
            realm.insertOrUpdate(items)
        }
    }
}
