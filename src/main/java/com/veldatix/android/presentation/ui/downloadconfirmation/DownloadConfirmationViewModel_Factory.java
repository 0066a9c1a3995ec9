/*
 * Builds DownloadConfirmationViewModel instances for the dagger Factory interface from three
 * javax.inject providers held in final fields. create wraps the providers in a new factory, and
 * get() resolves each one and hands the results to newInstance, which calls the view model
 * constructor in the same argument order.
 */
package com.veldatix.android.presentation.ui.downloadconfirmation;

import com.veldatix.android.domain.usecase.DownloadPhotosUseCase;
import com.veldatix.android.domain.usecase.escape.GetEscapeUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import selection.ManageSelectedPhotos;

public final class DownloadConfirmationViewModel_Factory implements Factory<DownloadConfirmationViewModel> {
  /**
   * Supplies the ManageSelectedPhotos argument, which is passed first to the view model
   * constructor.
   */
  public final Provider<ManageSelectedPhotos> viewModelProvider;

  public final Provider<GetEscapeUseCase> getEscapeUseCaseProvider;

  /**
   * Supplies the DownloadPhotosUseCase, the third constructor argument.
   */
  public final Provider<DownloadPhotosUseCase> escapeUseCaseProvider;

  public DownloadConfirmationViewModel_Factory(Provider<ManageSelectedPhotos> viewModelProvider,
      Provider<GetEscapeUseCase> getEscapeUseCaseProvider,
      Provider<DownloadPhotosUseCase> escapeUseCaseProvider) {
    this.viewModelProvider = viewModelProvider;
    this.getEscapeUseCaseProvider = getEscapeUseCaseProvider;
    this.escapeUseCaseProvider = escapeUseCaseProvider;
  }

  public static DownloadConfirmationViewModel_Factory create(
      Provider<ManageSelectedPhotos> viewModelProvider,
      Provider<GetEscapeUseCase> getEscapeUseCaseProvider,
      Provider<DownloadPhotosUseCase> escapeUseCaseProvider) {
    return new DownloadConfirmationViewModel_Factory(viewModelProvider, getEscapeUseCaseProvider, escapeUseCaseProvider);
  }

  public static DownloadConfirmationViewModel newInstance(ManageSelectedPhotos viewModel,
      GetEscapeUseCase getEscapeUseCase, DownloadPhotosUseCase downloadPhotoUseCase) {
    return new DownloadConfirmationViewModel(viewModel, getEscapeUseCase, downloadPhotoUseCase);
  }

  @Override
  public DownloadConfirmationViewModel get() {
    // Java evaluates these get() calls left to right, once per call, so every get() yields a new
    // view model; whether the dependencies are shared across calls depends on their providers.
    return newInstance(viewModelProvider.get(), getEscapeUseCaseProvider.get(), escapeUseCaseProvider.get());
  }
}
