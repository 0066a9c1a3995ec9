/*
 * Builds ChooseAlbumViewModel instances from one GetEscapesUseCase provider. create wraps the
 * provider, and get() resolves it and hands the use case to newInstance, which calls the
 * constructor.
 */
package com.veldatix.android.presentation.ui.greetingscard.choosealbum;

import com.veldatix.android.domain.usecase.escape.GetEscapesUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChooseAlbumViewModel_Factory implements Factory<ChooseAlbumViewModel> {
  public final Provider<GetEscapesUseCase> getEscapesUseCaseProvider;

  public ChooseAlbumViewModel_Factory(Provider<GetEscapesUseCase> getEscapesUseCaseProvider) {
    this.getEscapesUseCaseProvider = getEscapesUseCaseProvider;
  }

  public static ChooseAlbumViewModel_Factory create(
      Provider<GetEscapesUseCase> getEscapesUseCaseProvider) {
    return new ChooseAlbumViewModel_Factory(getEscapesUseCaseProvider);
  }

  public static ChooseAlbumViewModel newInstance(GetEscapesUseCase getEscapesUseCase) {
    return new ChooseAlbumViewModel(getEscapesUseCase);
  }

  @Override
  public ChooseAlbumViewModel get() {
    // A new view model is built per call; the use case may be shared if its provider returns the
    // same instance.
    return newInstance(getEscapesUseCaseProvider.get());
  }
}
