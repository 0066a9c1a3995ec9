package com.veldatix.android.data.local.dao

import app.model.SearchEntity
import com.veldatix.android.data.local.entity.RecentSearch
import io.realm.Realm

class RecentSearchDao : SavedItemDao {
    override fun clearItems() {
        Realm.getDefaultInstance().apply {
            executeTransaction { deleteAllRecentSearches(it) }
            close()
        }
    }

    /**
     * Results are copied out with copyFromRealm before close(), because managed objects can't be
     * read once the instance is closed.
     */
    override fun getItems(): List<SearchEntity>? =
        Realm.getDefaultInstance().run {
            where(RecentSearch::class.java).findAll()
                ?.let { copyFromRealm(it).map { item -> item.toEntity() } }
                .also { close() }
        }

    override fun saveItem(search: SearchEntity) {
        Realm.getDefaultInstance().apply {
            executeTransaction { insertRecentSearch(search, it) }
            close()
        }
    }

    // Moves the search to the end of the stored list and re-stores at most [index] entries
    override fun saveItemAt(search: SearchEntity, index: Int) {
        Realm.getDefaultInstance().apply {
            // getItems and clearItems open and close their own instances; the outer one stays open
            // until close() below. remove() drops only the first entry equal to the search.
            val existingRecentSearch = getItems()?.toMutableList() ?: mutableListOf()
            existingRecentSearch.remove(search)
            existingRecentSearch.add(search)
            // clearItems commits in its own transaction before the save transaction starts.
            clearItems()
            executeTransaction { saveRecentSearchesAt(existingRecentSearch, index, it) }
            close()
        }
    }

    companion object {
        private fun deleteAllRecentSearches(realm: Realm) {
            realm.where(RecentSearch::class.java).findAll().deleteAllFromRealm()
        }

        // Deletes the stored entry with the same id and type as the search
        private fun insertRecentSearch(search: SearchEntity, realm: Realm) {
            realm.where(RecentSearch::class.java)
                .equalTo("id", search.id)
                .and()
                .equalTo("type", search.type)
                .findAll()
                .deleteAllFromRealm()
        }

        /**
         * takeLast() keeps the last myLimit entries. With stored [A, B, C], search B and limit 2, the
         * list is [A, C, B] and only C and B are stored. A limit of 0 stores none, and a negative
         * one throws IllegalArgumentException.
         */
        private fun saveRecentSearchesAt(existingRecentSearch: MutableList<SearchEntity>, myLimit: Int, realm: Realm) {
            existingRecentSearch.takeLast(myLimit).map { RecentSearch.toDao(it) }
                .let { realm.insertOrUpdate(it) }
        }
    }
}
