/*
 * Dagger factory for GalleryViewModel that holds two providers and resolves both on every get().
 * It passes the use case first and the scheduler provider second to the constructor. create() only
 * wraps the providers, and newInstance() skips them for callers that already hold both
 * dependencies.
 */
package com.veldatix.android.presentation.ui.components.detail.gallery;

import app.moment2.MomentDetailUseCase;
import com.veldatix.android.core.scheduler.BaseSchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link GalleryViewModel}.
 */
public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  public final Provider<MomentDetailUseCase> stateProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public GalleryViewModel_Factory(Provider<MomentDetailUseCase> stateProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.stateProvider = stateProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GalleryViewModel get() {
    // Each call resolves both providers again, so whether view models share instances depends on
    // how those providers are scoped.
    return newInstance(stateProvider.get(), schedulerProvider.get());
  }

  public static GalleryViewModel_Factory create(Provider<MomentDetailUseCase> stateProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new GalleryViewModel_Factory(stateProvider, schedulerProvider);
  }

  public static GalleryViewModel newInstance(MomentDetailUseCase momentDetailUseCase,
      BaseSchedulerProvider baseSchedulerProvider) {
    return new GalleryViewModel(momentDetailUseCase, baseSchedulerProvider);
  }
}
