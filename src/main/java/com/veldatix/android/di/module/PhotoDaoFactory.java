package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.CatalogDao;

public final class PhotoDaoFactory implements hg.d_2<CatalogDao> {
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
   * hg.h_2.e.
   */
  public static CatalogDao provideDao(AppDatabase instance) {
    return hg.h_2.e(instance.provideCityDao());
  }
}
