/*
 * Builds ChoosePhotoViewModel instances from a GetPhotoDetailsUseCase provider and a
 * BaseSchedulerProvider provider. get() resolves both in that order and passes them to
 * newInstance, which calls the constructor in the same order.
 */
package com.veldatix.android.presentation.ui.greetingscard.choosephoto;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.domain.usecase.escape.GetPhotoDetailsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChoosePhotoViewModel_Factory implements Factory<ChoosePhotoViewModel> {
  public final Provider<GetPhotoDetailsUseCase> photoUseCaseProvider;

  /**
   * A javax.inject provider of the BaseSchedulerProvider, which is itself passed as the view
   * model's second constructor argument.
   */
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public ChoosePhotoViewModel_Factory(Provider<GetPhotoDetailsUseCase> photoUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.photoUseCaseProvider = photoUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ChoosePhotoViewModel_Factory create(
      Provider<GetPhotoDetailsUseCase> photoUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new ChoosePhotoViewModel_Factory(photoUseCaseProvider, schedulerProvider);
  }

  public static ChoosePhotoViewModel newInstance(GetPhotoDetailsUseCase photoUseCase,
      BaseSchedulerProvider schedulerProvider) {
    return new ChoosePhotoViewModel(photoUseCase, schedulerProvider);
  }

  @Override
  public ChoosePhotoViewModel get() {
    // Creates a new view model on every call, with the use case first and the scheduler provider
    // second.
    return newInstance(photoUseCaseProvider.get(), schedulerProvider.get());
  }
}
