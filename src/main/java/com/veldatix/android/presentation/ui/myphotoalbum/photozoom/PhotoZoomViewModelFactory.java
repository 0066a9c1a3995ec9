/*
 * Builds PhotoZoomViewModel objects for the Dagger graph. The factory keeps one Provider for each
 * of the view model's five constructor arguments. get asks every provider for a value and passes
 * the results to newInstance, which calls the constructor. create and the public constructor do
 * the same wiring, and newInstance can be called directly when the arguments are already at hand.
 */
package com.veldatix.android.presentation.ui.myphotoalbum.photozoom;

import com.veldatix.android.domain.usecase.PhotoLikeUseCase;
import com.veldatix.android.domain.usecase.escape.GetEscapeUseCase;
import com.veldatix.android.domain.usecase.print.InitPrintCartUseCase;
import com.veldatix.android.domain.viewparam.ListPreviewPhotoViewParam;

import dagger.internal.Factory;

import javax.inject.Provider;

import selection.ManageSelectedPhotos;

public final class PhotoZoomViewModelFactory implements Factory<PhotoZoomViewModel> {
  public final Provider<ManageSelectedPhotos> contextProvider;

  public final Provider<InitPrintCartUseCase> printUseCaseProvider;

  public final Provider<PhotoLikeUseCase> photoUseCaseProvider;

  public final Provider<GetEscapeUseCase> escapeUseCaseProvider;

  public final Provider<ListPreviewPhotoViewParam> paramProvider;

  public PhotoZoomViewModelFactory(
      Provider<ManageSelectedPhotos> contextProvider,
      Provider<InitPrintCartUseCase> printUseCaseProvider,
      Provider<PhotoLikeUseCase> photoUseCaseProvider,
      Provider<GetEscapeUseCase> escapeUseCaseProvider,
      Provider<ListPreviewPhotoViewParam> paramProvider) {
    this.contextProvider = contextProvider;
    this.printUseCaseProvider = printUseCaseProvider;
    this.photoUseCaseProvider = photoUseCaseProvider;
    this.escapeUseCaseProvider = escapeUseCaseProvider;
    this.paramProvider = paramProvider;
  }

  public static PhotoZoomViewModelFactory create(
      Provider<ManageSelectedPhotos> contextProvider,
      Provider<InitPrintCartUseCase> printUseCaseProvider,
      Provider<PhotoLikeUseCase> photoUseCaseProvider,
      Provider<GetEscapeUseCase> escapeUseCaseProvider,
      Provider<ListPreviewPhotoViewParam> paramProvider) {
    return new PhotoZoomViewModelFactory(contextProvider, printUseCaseProvider, photoUseCaseProvider, escapeUseCaseProvider, paramProvider);
  }

  public static PhotoZoomViewModel newInstance(ManageSelectedPhotos context,
      InitPrintCartUseCase printUseCase, PhotoLikeUseCase photoUseCase,
      GetEscapeUseCase escapeUseCase, ListPreviewPhotoViewParam param) {
    // Arguments are passed by position in the constructor's order, so any change to
    // PhotoZoomViewModel's parameter list must be matched here and in get.
    return new PhotoZoomViewModel(context, printUseCase, photoUseCase, escapeUseCase, param);
  }

  @Override
  public PhotoZoomViewModel get() {
    // Each call invokes every provider's get again and returns a new view model; whether the
    // dependencies themselves are shared depends on how each provider is bound.
    return newInstance(contextProvider.get(), printUseCaseProvider.get(), photoUseCaseProvider.get(), escapeUseCaseProvider.get(), paramProvider.get());
  }
}
