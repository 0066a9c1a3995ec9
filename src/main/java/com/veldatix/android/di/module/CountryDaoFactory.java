/*
 * Dagger factory yielding the CollectionDao supplied by its DaoModule. get() delegates to the
 * static provideDao, so a component that holds the module can obtain the DAO without a factory
 * instance.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.CollectionDao;

public final class CountryDaoFactory implements dagger.internal.Factory<CollectionDao> {
  public final DaoModule module;

  public CountryDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public CollectionDao get() {
    return provideDao(module);
  }

  /**
   * Stores the module only; the module method runs later, once per get() call.
   */
  public static CountryDaoFactory create(DaoModule module) {
    return new CountryDaoFactory(module);
  }

  /**
   * Supplies a CollectionDao, taken from DaoModule.provideLocalDao() and passed through dagger.internal.Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static CollectionDao provideDao(DaoModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocalDao());
  }
}
