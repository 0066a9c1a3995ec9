package com.veldatix.android.presentation.ui.main.tab.home.content.jalrinix;

import app.di.GetFeaturedList;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a JalriNixViewModel from a GetFeaturedList provider. Each get() call creates a new
 * view model.
 */
public final class JalriNixViewModelFactory implements Factory<JalriNixViewModel> {
  public final Provider<GetFeaturedList> jalriNixUseCaseProvider;

  public JalriNixViewModelFactory(
      Provider<GetFeaturedList> jalriNixUseCaseProvider) {
    this.jalriNixUseCaseProvider = jalriNixUseCaseProvider;
  }

  @Override
  public JalriNixViewModel get() {
    return newInstance(jalriNixUseCaseProvider.get());
  }

  public static JalriNixViewModelFactory create(
      Provider<GetFeaturedList> jalriNixUseCaseProvider) {
    return new JalriNixViewModelFactory(jalriNixUseCaseProvider);
  }

  /**
   * Builds the view model from an existing GetFeaturedList instance.
   */
  public static JalriNixViewModel newInstance(GetFeaturedList jalriNixUseCase) {
    return new JalriNixViewModel(jalriNixUseCase);
  }
}
