package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.CollectionDao;

public final class CountryDaoFactory implements dagger.internal.Factory<CollectionDao> {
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
   * Supplies a CollectionDao, taken from AppDatabase.provideLocalDao() and passed through dagger.internal.Preconditions.e
   * before it is returned.
   */
  public static CollectionDao provideDao(AppDatabase instance) {
    return dagger.internal.Preconditions.e(instance.provideLocalDao());
  }
}
