/*
 * Dagger factory yielding the CityAlbumDao returned by DaoModule.provideDownloadDao(). It needs
 * only the module, so get() forwards to it on every call.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.CityAlbumDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDaoFactory implements Factory<CityAlbumDao> {
  public final DaoModule module;

  public LocalDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public CityAlbumDao get() {
    return provideLocalDao(module);
  }

  public static LocalDaoFactory create(DaoModule module) {
    return new LocalDaoFactory(module);
  }

  /** Proxies {@link DaoModule#provideDownloadDao()}. */
  public static CityAlbumDao provideLocalDao(DaoModule instance) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadDao());
  }
}
