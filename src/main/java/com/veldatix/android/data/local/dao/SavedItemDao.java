/*
 * Declares storage for search entities: saved plainly or at a given position, read as a list, and
 * cleared.
 */
package com.veldatix.android.data.local.dao;

import app.model.SearchEntity;

import java.util.List;

public interface SavedItemDao {
    void saveItemAt(SearchEntity searchEntity, int position);

    void saveItem(SearchEntity searchEntity);

    List<SearchEntity> getItems();

    void clearItems();
}
