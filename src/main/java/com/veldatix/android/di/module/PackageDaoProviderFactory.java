/*
 * Supplies RequestDao to the Dagger graph through DaoModule.provideTagDao; each get() calls the
 * module again, with no caching here.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.RequestDao;

public final class PackageDaoProviderFactory implements dagger.internal.Factory<RequestDao> {
    public final DaoModule database;

    public PackageDaoProviderFactory(DaoModule database) {
        this.database = database;
    }

    public static PackageDaoProviderFactory create(DaoModule database) {
        return new PackageDaoProviderFactory(database);
    }

    public static RequestDao providePackageDao(DaoModule database) {
        // A null result from the module throws NullPointerException here instead of being handed
        // to the injected class.
        return dagger.internal.Preconditions.checkNotNullFromProvides(database.provideTagDao());
    }

    @Override
    public RequestDao get() {
        return providePackageDao(this.database);
    }
}
