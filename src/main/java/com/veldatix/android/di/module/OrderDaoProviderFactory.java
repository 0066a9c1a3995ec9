/*
 * Supplies PhotoSpotDao to the Dagger graph by calling DaoModule.provideSyncDao; the module is its
 * only dependency, and nothing is cached.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.PhotoSpotDao;

public final class OrderDaoProviderFactory implements dagger.internal.Factory<PhotoSpotDao> {
    public final DaoModule database;

    public OrderDaoProviderFactory(DaoModule database) {
        this.database = database;
    }

    public static OrderDaoProviderFactory create(DaoModule database) {
        return new OrderDaoProviderFactory(database);
    }

    public static PhotoSpotDao provideOrderDao(DaoModule database) {
        // NullPointerException is thrown here when the module returns null, so no null DAO reaches
        // the class being injected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(database.provideSyncDao());
    }

    @Override
    public PhotoSpotDao get() {
        return provideOrderDao(this.database);
    }
}
