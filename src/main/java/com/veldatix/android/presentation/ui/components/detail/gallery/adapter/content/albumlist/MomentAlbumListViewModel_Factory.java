/*
 * Dagger factory that produces a new MomentAlbumListViewModel per get(). Its MomentAlbumUseCase is
 * fetched from the stored provider when get() runs, not when the factory is built.
 */
package com.veldatix.android.presentation.ui.components.detail.gallery.adapter.content.albumlist;

import app.moment2.MomentAlbumUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link MomentAlbumListViewModel}.
 */
public final class MomentAlbumListViewModel_Factory implements Factory<MomentAlbumListViewModel> {
  public final Provider<MomentAlbumUseCase> provider;

  public MomentAlbumListViewModel_Factory(Provider<MomentAlbumUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public MomentAlbumListViewModel get() {
    return newInstance(provider.get());
  }

  /**
   * Allocates a new factory on every call instead of reusing one, unlike the no-argument factories
   * that hand out a shared instance.
   */
  public static MomentAlbumListViewModel_Factory create(
      Provider<MomentAlbumUseCase> momentAlbumUseCaseProvider) {
    return new MomentAlbumListViewModel_Factory(momentAlbumUseCaseProvider);
  }

  public static MomentAlbumListViewModel newInstance(MomentAlbumUseCase momentAlbumUseCase) {
    return new MomentAlbumListViewModel(momentAlbumUseCase);
  }
}
