/*
 * Supplies PrintDao to the Dagger graph from DaoModule.providePrintDao, with the module as its
 * only dependency; each get() asks the module again.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.PrintDao;

public final class MomentDaoProviderFactory implements dagger.internal.Factory<PrintDao> {
    public final DaoModule database;

    public MomentDaoProviderFactory(DaoModule database) {
        this.database = database;
    }

    public static MomentDaoProviderFactory create(DaoModule database) {
        return new MomentDaoProviderFactory(database);
    }

    public static PrintDao provideMomentDao(DaoModule database) {
        // A null DAO from the module raises NullPointerException here rather than being injected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(database.providePrintDao());
    }

    @Override
    public PrintDao get() {
        return provideMomentDao(this.database);
    }
}
