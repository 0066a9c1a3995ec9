/*
 * Declares saving and reading a list of UspEntity per city id.
 */
package com.veldatix.android.data.local.dao;

import app.model.UspEntity;

import java.util.List;

public interface ListingDao {
    List<UspEntity> getListings(String cityId);

    void saveListings(List<UspEntity> details, String cityId);

}
