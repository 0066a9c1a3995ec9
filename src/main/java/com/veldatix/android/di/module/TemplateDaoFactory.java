package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.MomentAlbumDao;

public final class TemplateDaoFactory implements dagger.internal.Factory<MomentAlbumDao> {
  public final AppDatabase module;

  public TemplateDaoFactory(AppDatabase module) {
    this.module = module;
  }

  @Override
  public MomentAlbumDao get() {
    return provideDao(module);
  }

  public static TemplateDaoFactory create(AppDatabase module) {
    return new TemplateDaoFactory(module);
  }

  /**
   * Supplies a MomentAlbumDao from AppDatabase.provideMomentAlbumDao(), passed through dagger.internal.Preconditions.e
   * before it is returned to callers.
   */
  public static MomentAlbumDao provideDao(AppDatabase instance) {
    return dagger.internal.Preconditions.e(instance.provideMomentAlbumDao());
  }
}
