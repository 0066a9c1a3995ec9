package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.PromotionDao;

public final class CityDaoFactory implements hg.d_2<PromotionDao> {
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
   * hg.h_2.e before it is returned.
   */
  public static PromotionDao provideDao(AppDatabase instance) {
    return hg.h_2.e(instance.provideFeaturedDao());
  }
}
