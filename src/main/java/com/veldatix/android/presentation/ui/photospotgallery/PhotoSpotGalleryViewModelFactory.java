/*
 * Supplies PhotoSpotGalleryViewModel to Dagger: get takes a GetCityDetailUseCase, a
 * BaseSchedulerProvider and a PhotoSpotGalleryUseCase from the stored providers and passes them to
 * newInstance, which calls the constructor in that order.
 */
package com.veldatix.android.presentation.ui.photospotgallery;

import app.presenter.factory.GetCityDetailUseCase;
import app.presenter.factory.PhotoSpotGalleryUseCase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoSpotGalleryViewModelFactory implements Factory<PhotoSpotGalleryViewModel> {
  public final Provider<GetCityDetailUseCase> spotUseCaseProvider;

  /**
   * Wraps a BaseSchedulerProvider in a javax Provider; newInstance's parameter of the same name is
   * the unwrapped BaseSchedulerProvider, not this field.
   */
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * spotRepositoryProvider yields the PhotoSpotGalleryUseCase that is passed as the third
   * constructor argument.
   */
  public final Provider<PhotoSpotGalleryUseCase> spotRepositoryProvider;

  public PhotoSpotGalleryViewModelFactory(
      Provider<GetCityDetailUseCase> spotUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<PhotoSpotGalleryUseCase> spotRepositoryProvider) {
    this.spotUseCaseProvider = spotUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.spotRepositoryProvider = spotRepositoryProvider;
  }

  public static PhotoSpotGalleryViewModelFactory create(
      Provider<GetCityDetailUseCase> spotUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<PhotoSpotGalleryUseCase> spotRepositoryProvider) {
    return new PhotoSpotGalleryViewModelFactory(spotUseCaseProvider, schedulerProvider, spotRepositoryProvider);
  }

  public static PhotoSpotGalleryViewModel newInstance(GetCityDetailUseCase cityDetailUseCase,
      BaseSchedulerProvider schedulerProvider,
      PhotoSpotGalleryUseCase photoSpotGalleryUseCase) {
    return new PhotoSpotGalleryViewModel(cityDetailUseCase, schedulerProvider, photoSpotGalleryUseCase);
  }

  @Override
  public PhotoSpotGalleryViewModel get() {
    // Each call queries the three providers afresh and returns a new view model.
    return newInstance(spotUseCaseProvider.get(), schedulerProvider.get(), spotRepositoryProvider.get());
  }
}
