/*
 * Supplies MomentDao to the Dagger graph from DaoModule.provideMomentDao, with the module as its
 * only dependency; each get() asks the module again.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.MomentDao;

public final class PhotoDaoProviderFactory implements dagger.internal.Factory<MomentDao> {
    public final DaoModule database;

    public PhotoDaoProviderFactory(DaoModule database) {
        this.database = database;
    }

    public static PhotoDaoProviderFactory create(DaoModule database) {
        return new PhotoDaoProviderFactory(database);
    }

    public static MomentDao providePhotoDao(DaoModule database) {
        // A null DAO from the module raises NullPointerException here rather than being injected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(database.provideMomentDao());
    }

    @Override
    public MomentDao get() {
        return providePhotoDao(this.database);
    }
}
