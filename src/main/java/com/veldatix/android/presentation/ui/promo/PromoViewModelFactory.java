/*
 * Supplies PromoViewModel instances backed by the featured-content use case; get() fetches that
 * use case from its provider and builds a new view model through newInstance.
 */
package com.veldatix.android.presentation.ui.promo;

import com.veldatix.android.domain.usecase.GetFeaturedUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PromoViewModelFactory implements Factory<PromoViewModel> {
  /**
   * Provider of GetFeaturedUseCase, read once per get() call rather than at construction.
   */
  public final Provider<GetFeaturedUseCase> promoUseCaseProvider;

  public PromoViewModelFactory(
      Provider<GetFeaturedUseCase> promoUseCaseProvider) {
    this.promoUseCaseProvider = promoUseCaseProvider;
  }

  public static PromoViewModelFactory create(
      Provider<GetFeaturedUseCase> promoUseCaseProvider) {
    return new PromoViewModelFactory(promoUseCaseProvider);
  }

  public static PromoViewModel newInstance(GetFeaturedUseCase getFeaturedUseCase) {
    return new PromoViewModel(getFeaturedUseCase);
  }

  @Override
  public PromoViewModel get() {
    return newInstance(promoUseCaseProvider.get());
  }
}
