/*
 * Dagger factory that produces FeaturedMomentViewModel from one GetFeaturedSummary provider. get
 * resolves the provider each time and passes the use case to newInstance, which constructs a fresh
 * view model. create and the constructor only store the provider, so nothing is resolved until get
 * runs.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.featuredmoment;

import app.di.GetFeaturedSummary;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeaturedMomentViewModelFactory implements Factory<FeaturedMomentViewModel> {
  public final Provider<GetFeaturedSummary> featuredMomentUseCaseProvider;

  public FeaturedMomentViewModelFactory(
      Provider<GetFeaturedSummary> featuredMomentUseCaseProvider) {
    this.featuredMomentUseCaseProvider = featuredMomentUseCaseProvider;
  }

  @Override
  public FeaturedMomentViewModel get() {
    return newInstance(featuredMomentUseCaseProvider.get());
  }

  public static FeaturedMomentViewModelFactory create(
      Provider<GetFeaturedSummary> featuredMomentUseCaseProvider) {
    return new FeaturedMomentViewModelFactory(featuredMomentUseCaseProvider);
  }

  public static FeaturedMomentViewModel newInstance(
      GetFeaturedSummary featuredMomentUseCase) {
    return new FeaturedMomentViewModel(featuredMomentUseCase);
  }
}
