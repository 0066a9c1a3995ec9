package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.CollectionDao;

public final class CountryDaoFactory implements hg.d_2<CollectionDao> {
  public final AppDatabase module;

  public CountryDaoFactory(AppDatabase module) {
    this.module = module;
  }

  @Override
  public CollectionDao get() {
    return provideDao(module);
  }

  public static CountryDaoFactory create(AppDatabase module) {
    return new CountryDaoFactory(module);
  }

  /**
   * Supplies a CollectionDao, taken from AppDatabase.provideLocalDao() and passed through hg.h_2.e
   * before it is returned.
   */
  public static CollectionDao provideDao(AppDatabase instance) {
    return hg.h_2.e(instance.provideLocalDao());
  }
}
