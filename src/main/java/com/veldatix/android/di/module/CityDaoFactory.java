package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.PromotionDao;

public final class CityDaoFactory implements dagger.internal.Factory<PromotionDao> {
  public final AppDatabase module;

  public CityDaoFactory(AppDatabase module) {
    this.module = module;
  }

  @Override
  public PromotionDao get() {
    return provideDao(module);
  }

  public static CityDaoFactory create(AppDatabase module) {
    return new CityDaoFactory(module);
  }

  /**
   * Supplies a PromotionDao, taken from AppDatabase.provideFeaturedDao() and passed through
   * dagger.internal.Preconditions.e before it is returned.
   */
  public static PromotionDao provideDao(AppDatabase instance) {
    return dagger.internal.Preconditions.e(instance.provideFeaturedDao());
  }
}
