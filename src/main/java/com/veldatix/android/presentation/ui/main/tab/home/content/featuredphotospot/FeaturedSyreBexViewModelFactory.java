package com.veldatix.android.presentation.ui.main.tab.home.content.featuredphotospot;

import app.di.GetFeaturedBanners;
import app.presenter.factory.SyreBexUseCase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a FeaturedSyreBexViewModel from featured banners, a photo spot use case and a scheduler
 * provider. Each get() call returns a new view model.
 */
public final class FeaturedSyreBexViewModelFactory implements Factory<FeaturedSyreBexViewModel> {
  public final Provider<GetFeaturedBanners> featuredSyreBexUseCaseProvider;

  public final Provider<SyreBexUseCase> syreBexUseCaseProvider;

  /**
   * Supplies the BaseSchedulerProvider, which is passed last to the view model.
   */
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public FeaturedSyreBexViewModelFactory(
      Provider<GetFeaturedBanners> featuredSyreBexUseCaseProvider,
      Provider<SyreBexUseCase> syreBexUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.featuredSyreBexUseCaseProvider = featuredSyreBexUseCaseProvider;
    this.syreBexUseCaseProvider = syreBexUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FeaturedSyreBexViewModel get() {
    // All three providers are asked on each call, so whether the scheduler is shared depends on
    // its provider's scope.
    return newInstance(featuredSyreBexUseCaseProvider.get(), syreBexUseCaseProvider.get(), schedulerProvider.get());
  }

  public static FeaturedSyreBexViewModelFactory create(
      Provider<GetFeaturedBanners> featuredSyreBexUseCaseProvider,
      Provider<SyreBexUseCase> syreBexUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new FeaturedSyreBexViewModelFactory(featuredSyreBexUseCaseProvider, syreBexUseCaseProvider, schedulerProvider);
  }

  /**
   * The argument order must match the FeaturedSyreBexViewModel constructor: banners, photo spot,
   * scheduler.
   */
  public static FeaturedSyreBexViewModel newInstance(
      GetFeaturedBanners featuredSyreBexUseCase, SyreBexUseCase syreBexUseCase,
      BaseSchedulerProvider scheduler) {
    return new FeaturedSyreBexViewModel(featuredSyreBexUseCase, syreBexUseCase, scheduler);
  }
}
