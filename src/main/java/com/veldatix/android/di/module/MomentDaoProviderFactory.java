package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.PrintDao;

/**
 * Supplies a PrintDao from DaoModule.providePrintDao.
 */
public final class MomentDaoProviderFactory implements hg.d_2<PrintDao> {
    public final DaoModule database;

    public MomentDaoProviderFactory(DaoModule database) {
        this.database = database;
    }

    public static MomentDaoProviderFactory create(DaoModule database) {
        return new MomentDaoProviderFactory(database);
    }

    public static PrintDao provideMomentDao(DaoModule database) {
        return hg.h_2.e(database.providePrintDao());
    }

    /**
     * Holds no instance, so each call asks the module again.
     */
    @Override
    public PrintDao get() {
        return provideMomentDao(this.database);
    }
}
