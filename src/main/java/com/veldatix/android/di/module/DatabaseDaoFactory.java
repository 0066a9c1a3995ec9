/*
 * Dagger factory yielding the HomeConfigDao returned by DaoModule.provideBookmarkDao(). It needs
 * no other dependency, so get() forwards straight to the module.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.HomeConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseDaoFactory implements Factory<HomeConfigDao> {
  public final DaoModule module;

  public DatabaseDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public HomeConfigDao get() {
    return provideDao(module);
  }

  public static DatabaseDaoFactory create(DaoModule module) {
    return new DatabaseDaoFactory(module);
  }

  /** Proxies {@link DaoModule#provideBookmarkDao()}. */
  public static HomeConfigDao provideDao(DaoModule instance) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkDao());
  }
}
