/*
 * Dagger factory returning the MomentAlbumDao supplied by its DaoModule. get() forwards to the
 * static provideDao, so both routes hit the same module method and the same null rejection.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.local.dao.MomentAlbumDao;

public final class TemplateDaoFactory implements dagger.internal.Factory<MomentAlbumDao> {
  public final DaoModule module;

  public TemplateDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public MomentAlbumDao get() {
    return provideDao(module);
  }

  /**
   * Only the module is retained; the DAO is obtained per get().
   */
  public static TemplateDaoFactory create(DaoModule module) {
    return new TemplateDaoFactory(module);
  }

  /**
   * Supplies a MomentAlbumDao from DaoModule.provideMomentAlbumDao(), passed through dagger.internal.Preconditions.checkNotNullFromProvides
   * before it is returned to callers.
   */
  public static MomentAlbumDao provideDao(DaoModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMomentAlbumDao());
  }
}
