/*
 * Supplies ItemLookupDao to the Dagger graph from DaoModule.provideCacheDao, with the module as
 * its only dependency; each get() asks the module again.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.ItemLookupDao;

public final class AlbumDaoProviderFactory implements dagger.internal.Factory<ItemLookupDao> {
    public final DaoModule database;

    public AlbumDaoProviderFactory(DaoModule database) {
        this.database = database;
    }

    public static AlbumDaoProviderFactory create(DaoModule database) {
        return new AlbumDaoProviderFactory(database);
    }

    public static ItemLookupDao provideAlbumDao(DaoModule database) {
        // A null result from the module raises NullPointerException here rather than reaching the
        // class being injected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(database.provideCacheDao());
    }

    @Override
    public ItemLookupDao get() {
        return provideAlbumDao(this.database);
    }
}
