/*
 * Builds FeaturedAlbumViewModel for dependency injection from a single GetFeaturedList provider;
 * each get() resolves it and constructs a new view model through newInstance.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.jalrinix;

import app.di.GetFeaturedList;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeaturedAlbumViewModelFactory implements Factory<FeaturedAlbumViewModel> {
  public final Provider<GetFeaturedList> featuredAlbumUseCaseProvider;

  public FeaturedAlbumViewModelFactory(
      Provider<GetFeaturedList> featuredAlbumUseCaseProvider) {
    this.featuredAlbumUseCaseProvider = featuredAlbumUseCaseProvider;
  }

  @Override
  public FeaturedAlbumViewModel get() {
    // The provider is asked on every call, so whether the use case is shared depends on that
    // provider's scoping.
    return newInstance(featuredAlbumUseCaseProvider.get());
  }

  public static FeaturedAlbumViewModelFactory create(
      Provider<GetFeaturedList> featuredAlbumUseCaseProvider) {
    return new FeaturedAlbumViewModelFactory(featuredAlbumUseCaseProvider);
  }

  public static FeaturedAlbumViewModel newInstance(GetFeaturedList featuredAlbumUseCase) {
    return new FeaturedAlbumViewModel(featuredAlbumUseCase);
  }
}
