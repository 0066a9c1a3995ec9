/*
 * Dagger factory yielding the CatalogDao that its DaoModule produces. get() and the static
 * provideDao follow one path, so a null result is stopped before injection.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.CatalogDao;

public final class PhotoDaoFactory implements dagger.internal.Factory<CatalogDao> {
  public final DaoModule module;

  public PhotoDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public CatalogDao get() {
    return provideDao(module);
  }

  /**
   * Keeps the module only; each later get() calls it again.
   */
  public static PhotoDaoFactory create(DaoModule module) {
    return new PhotoDaoFactory(module);
  }

  /**
   * Supplies a CatalogDao. The value is what DaoModule.provideCityDao() returns, passed through
   * dagger.internal.Preconditions.checkNotNullFromProvides.
   */
  public static CatalogDao provideDao(DaoModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCityDao());
  }
}
