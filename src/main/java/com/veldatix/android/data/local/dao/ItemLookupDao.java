/*
 * Declares saving a photographer profile and fetching one by integer id.
 */
package com.veldatix.android.data.local.dao;

import app.model.PhotographerProfileEntity;

public interface ItemLookupDao {
    void saveItem(PhotographerProfileEntity contact);

    PhotographerProfileEntity getItem(int contactId);
}
