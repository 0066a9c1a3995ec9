/*
 * Dagger factory that returns the PromotionDao produced by its DaoModule. get() and the static
 * provideDao share one path, so any null from the module is rejected at that single point.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.PromotionDao;

public final class CityDaoFactory implements dagger.internal.Factory<PromotionDao> {
  public final DaoModule module;

  public CityDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public PromotionDao get() {
    return provideDao(module);
  }

  /**
   * Creation keeps only the module reference; the DAO is fetched lazily on each get().
   */
  public static CityDaoFactory create(DaoModule module) {
    return new CityDaoFactory(module);
  }

  /**
   * Supplies a PromotionDao, taken from DaoModule.provideFeaturedDao() and passed through
   * dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PromotionDao provideDao(DaoModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFeaturedDao());
  }
}
