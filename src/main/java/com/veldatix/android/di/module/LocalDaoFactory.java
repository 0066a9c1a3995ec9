package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.QuaviNixDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies QuaviNixDao through the module's provideDownloadDao(); that method must keep returning
 * QuaviNixDao for this to compile.
 */
public final class LocalDaoFactory implements Factory<QuaviNixDao> {
  public final DaoModule module;

  public LocalDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public QuaviNixDao get() {
    return provideLocalDao(module);
  }

  public static LocalDaoFactory create(DaoModule module) {
    return new LocalDaoFactory(module);
  }

  /** Proxies {@link DaoModule#provideDownloadDao()}. */
  public static QuaviNixDao provideLocalDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadDao());
  }
}
