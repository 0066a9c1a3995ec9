package com.veldatix.android.presentation.ui.downloadconfirmation;

import com.veldatix.android.domain.usecase.DownloadPhotosUseCase;
import com.veldatix.android.domain.usecase.escape.GetEscapeUseCase;

import gh.a_2;

import hg.d_2;

import photos.ManageSelectedPhotos;

/**
 * Builds DownloadConfirmationViewModel from three providers. Every get() call constructs a new
 * view model instead of returning a cached one.
 */
public final class DownloadConfirmationViewModel_Factory implements d_2<DownloadConfirmationViewModel> {
  public final a_2<ManageSelectedPhotos> viewModelProvider;

  public final a_2<GetEscapeUseCase> getEscapeUseCaseProvider;

  public final a_2<DownloadPhotosUseCase> escapeUseCaseProvider;

  public DownloadConfirmationViewModel_Factory(a_2<ManageSelectedPhotos> viewModelProvider,
      a_2<GetEscapeUseCase> getEscapeUseCaseProvider,
      a_2<DownloadPhotosUseCase> escapeUseCaseProvider) {
    this.viewModelProvider = viewModelProvider;
    this.getEscapeUseCaseProvider = getEscapeUseCaseProvider;
    this.escapeUseCaseProvider = escapeUseCaseProvider;
  }

  public static DownloadConfirmationViewModel_Factory create(
      a_2<ManageSelectedPhotos> viewModelProvider,
      a_2<GetEscapeUseCase> getEscapeUseCaseProvider,
      a_2<DownloadPhotosUseCase> escapeUseCaseProvider) {
    return new DownloadConfirmationViewModel_Factory(viewModelProvider, getEscapeUseCaseProvider, escapeUseCaseProvider);
  }

  public static DownloadConfirmationViewModel newInstance(ManageSelectedPhotos viewModel,
      GetEscapeUseCase getEscapeUseCase, DownloadPhotosUseCase downloadPhotoUseCase) {
    return new DownloadConfirmationViewModel(viewModel, getEscapeUseCase, downloadPhotoUseCase);
  }

  @Override
  public DownloadConfirmationViewModel get() {
    // Providers are queried left to right, in constructor order. The constructor stores providers
    // without a null check, so a null one fails only here, with NullPointerException.
    return newInstance(viewModelProvider.get(), getEscapeUseCaseProvider.get(), escapeUseCaseProvider.get());
  }
}
