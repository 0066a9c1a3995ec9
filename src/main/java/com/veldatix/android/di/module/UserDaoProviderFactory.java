/*
 * Supplies MomentShotDao to the Dagger graph from DaoModule.provideMomentShotDao, with the module
 * as its only dependency; each get() asks the module again.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.MomentShotDao;

public final class UserDaoProviderFactory implements dagger.internal.Factory<MomentShotDao> {
    public final DaoModule database;

    public UserDaoProviderFactory(DaoModule database) {
        this.database = database;
    }

    public static UserDaoProviderFactory create(DaoModule database) {
        return new UserDaoProviderFactory(database);
    }

    public static MomentShotDao provideUserDao(DaoModule database) {
        // A null DAO from the module raises NullPointerException here rather than being injected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(database.provideMomentShotDao());
    }

    @Override
    public MomentShotDao get() {
        return provideUserDao(this.database);
    }
}
