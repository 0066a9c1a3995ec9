package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.CatalogDao;

public final class PhotoDaoFactory implements dagger.internal.Factory<CatalogDao> {
  public final AppDatabase module;

  public PhotoDaoFactory(AppDatabase module) {
    this.module = module;
  }

  @Override
  public CatalogDao get() {
    return provideDao(module);
  }

  public static PhotoDaoFactory create(AppDatabase module) {
    return new PhotoDaoFactory(module);
  }

  /**
   * Supplies a CatalogDao. The value is what AppDatabase.provideCityDao() returns, passed through
   * dagger.internal.Preconditions.e.
   */
  public static CatalogDao provideDao(AppDatabase instance) {
    return dagger.internal.Preconditions.e(instance.provideCityDao());
  }
}
