/*
 * Builds FeaturedPhotoSpotViewModel for dependency injection from three providers: the
 * featured-banner use case, the photo spot use case and the scheduler. get() resolves each
 * provider once per call, in the constructor's parameter order, and hands the results to
 * newInstance, so every call yields a new view model.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.featuredphotospot;

import app.di.GetFeaturedBanners;
import app.presenter.factory.PhotoSpotUseCase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeaturedPhotoSpotViewModelFactory implements Factory<FeaturedPhotoSpotViewModel> {
  public final Provider<GetFeaturedBanners> featuredPhotoSpotUseCaseProvider;

  public final Provider<PhotoSpotUseCase> photoSpotUseCaseProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public FeaturedPhotoSpotViewModelFactory(
      Provider<GetFeaturedBanners> featuredPhotoSpotUseCaseProvider,
      Provider<PhotoSpotUseCase> photoSpotUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.featuredPhotoSpotUseCaseProvider = featuredPhotoSpotUseCaseProvider;
    this.photoSpotUseCaseProvider = photoSpotUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FeaturedPhotoSpotViewModel get() {
    return newInstance(featuredPhotoSpotUseCaseProvider.get(), photoSpotUseCaseProvider.get(), schedulerProvider.get());
  }

  public static FeaturedPhotoSpotViewModelFactory create(
      Provider<GetFeaturedBanners> featuredPhotoSpotUseCaseProvider,
      Provider<PhotoSpotUseCase> photoSpotUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new FeaturedPhotoSpotViewModelFactory(featuredPhotoSpotUseCaseProvider, photoSpotUseCaseProvider, schedulerProvider);
  }

  /**
   * Static, so a caller already holding the three values can build the view model without wrapping
   * them in providers.
   */
  public static FeaturedPhotoSpotViewModel newInstance(
      GetFeaturedBanners featuredPhotoSpotUseCase, PhotoSpotUseCase photoSpotUseCase,
      BaseSchedulerProvider scheduler) {
    return new FeaturedPhotoSpotViewModel(featuredPhotoSpotUseCase, photoSpotUseCase, scheduler);
  }
}
