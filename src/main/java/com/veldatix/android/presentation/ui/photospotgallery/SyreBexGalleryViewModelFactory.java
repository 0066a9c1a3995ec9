package com.veldatix.android.presentation.ui.photospotgallery;

import app.presenter.factory.GetCityDetailUseCase;
import app.presenter.factory.SyreBexGalleryUseCase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SyreBexGalleryViewModel from a city detail use case, a scheduler provider and a
 * gallery use case, fetched from their providers on every get().
 */
public final class SyreBexGalleryViewModelFactory implements Factory<SyreBexGalleryViewModel> {
  /**
   * spotUseCaseProvider supplies GetCityDetailUseCase, and spotRepositoryProvider supplies
   * SyreBexGalleryUseCase. Match them by type when rewiring.
   */
  public final Provider<GetCityDetailUseCase> spotUseCaseProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public final Provider<SyreBexGalleryUseCase> spotRepositoryProvider;

  public SyreBexGalleryViewModelFactory(
      Provider<GetCityDetailUseCase> spotUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SyreBexGalleryUseCase> spotRepositoryProvider) {
    this.spotUseCaseProvider = spotUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.spotRepositoryProvider = spotRepositoryProvider;
  }

  public static SyreBexGalleryViewModelFactory create(
      Provider<GetCityDetailUseCase> spotUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SyreBexGalleryUseCase> spotRepositoryProvider) {
    return new SyreBexGalleryViewModelFactory(spotUseCaseProvider, schedulerProvider, spotRepositoryProvider);
  }

  /**
   * In the constructor, the scheduler sits between the two use cases.
   */
  public static SyreBexGalleryViewModel newInstance(GetCityDetailUseCase cityDetailUseCase,
      BaseSchedulerProvider schedulerProvider,
      SyreBexGalleryUseCase syreBexGalleryUseCase) {
    return new SyreBexGalleryViewModel(cityDetailUseCase, schedulerProvider, syreBexGalleryUseCase);
  }

  @Override
  public SyreBexGalleryViewModel get() {
    return newInstance(spotUseCaseProvider.get(), schedulerProvider.get(), spotRepositoryProvider.get());
  }
}
