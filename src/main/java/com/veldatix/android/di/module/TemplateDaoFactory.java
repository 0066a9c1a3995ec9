package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.MomentAlbumDao;

public final class TemplateDaoFactory implements hg.d_2<MomentAlbumDao> {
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
   * Supplies a MomentAlbumDao from AppDatabase.provideMomentAlbumDao(), passed through hg.h_2.e
   * before it is returned to callers.
   */
  public static MomentAlbumDao provideDao(AppDatabase instance) {
    return hg.h_2.e(instance.provideMomentAlbumDao());
  }
}
