/*
 * Dagger factory that produces FeaturedDestinationViewModel from one GetFeaturedListById provider.
 * The provider is stored at construction, through the constructor or create, and is resolved on
 * every get call. newInstance then builds a new view model around it. It can also be called
 * directly with a ready use case, bypassing the provider.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.featureddestination;

import app.di.GetFeaturedListById;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeaturedDestinationViewModelFactory implements Factory<FeaturedDestinationViewModel> {
  public final Provider<GetFeaturedListById> featuredDestinationUseCaseProvider;

  public FeaturedDestinationViewModelFactory(
      Provider<GetFeaturedListById> featuredDestinationUseCaseProvider) {
    this.featuredDestinationUseCaseProvider = featuredDestinationUseCaseProvider;
  }

  @Override
  public FeaturedDestinationViewModel get() {
    return newInstance(featuredDestinationUseCaseProvider.get());
  }

  public static FeaturedDestinationViewModelFactory create(
      Provider<GetFeaturedListById> featuredDestinationUseCaseProvider) {
    return new FeaturedDestinationViewModelFactory(featuredDestinationUseCaseProvider);
  }

  public static FeaturedDestinationViewModel newInstance(
      GetFeaturedListById featuredDestinationUseCase) {
    return new FeaturedDestinationViewModel(featuredDestinationUseCase);
  }
}
