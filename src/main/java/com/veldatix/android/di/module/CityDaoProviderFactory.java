/*
 * Supplies CountryDao to the Dagger graph through DaoModule.provideCountryDao; the module is its
 * only dependency.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.CountryDao;

public final class CityDaoProviderFactory implements dagger.internal.Factory<CountryDao> {
    public final DaoModule database;

    public CityDaoProviderFactory(DaoModule database) {
        this.database = database;
    }

    public static CityDaoProviderFactory create(DaoModule database) {
        return new CityDaoProviderFactory(database);
    }

    public static CountryDao provideCityDao(DaoModule database) {
        // NullPointerException is thrown here if the module yields null, so injection never
        // receives a null DAO.
        return dagger.internal.Preconditions.checkNotNullFromProvides(database.provideCountryDao());
    }

    @Override
    public CountryDao get() {
        return provideCityDao(this.database);
    }
}
