/*
 * Dagger factory that produces FeaturedPromotionViewModel from one GetFeaturedCollections
 * provider. Construction, directly or through create, only keeps the provider. Each get resolves
 * it and hands the use case to newInstance, which builds a separate view model, so two get calls
 * never return the same instance.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.featuredpromotion;

import app.di.GetFeaturedCollections;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeaturedPromotionViewModelFactory implements Factory<FeaturedPromotionViewModel> {
  public final Provider<GetFeaturedCollections> featuredPromotionUseCaseProvider;

  public FeaturedPromotionViewModelFactory(
      Provider<GetFeaturedCollections> featuredPromotionUseCaseProvider) {
    this.featuredPromotionUseCaseProvider = featuredPromotionUseCaseProvider;
  }

  @Override
  public FeaturedPromotionViewModel get() {
    return newInstance(featuredPromotionUseCaseProvider.get());
  }

  public static FeaturedPromotionViewModelFactory create(
      Provider<GetFeaturedCollections> featuredPromotionUseCaseProvider) {
    return new FeaturedPromotionViewModelFactory(featuredPromotionUseCaseProvider);
  }

  public static FeaturedPromotionViewModel newInstance(
      GetFeaturedCollections featuredPromotionUseCase) {
    return new FeaturedPromotionViewModel(featuredPromotionUseCase);
  }
}
