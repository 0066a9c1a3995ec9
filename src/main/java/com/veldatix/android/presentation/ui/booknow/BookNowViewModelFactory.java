/*
 * Creates BookNowViewModel instances for Dagger from one MomentsUseCase provider. get resolves it
 * on each call, and newInstance wraps the result in a new view model.
 */
package com.veldatix.android.presentation.ui.booknow;

import app.moment2.MomentsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BookNowViewModelFactory implements Factory<BookNowViewModel> {
  /**
   * Holds the MomentsUseCase provider, the view model's only dependency.
   */
  public final Provider<MomentsUseCase> bookNowUseCaseProvider;

  public BookNowViewModelFactory(Provider<MomentsUseCase> bookNowUseCaseProvider) {
    this.bookNowUseCaseProvider = bookNowUseCaseProvider;
  }

  public static BookNowViewModelFactory create(Provider<MomentsUseCase> bookNowUseCaseProvider) {
    return new BookNowViewModelFactory(bookNowUseCaseProvider);
  }

  public static BookNowViewModel newInstance(MomentsUseCase bookNowUseCase) {
    return new BookNowViewModel(bookNowUseCase);
  }

  @Override
  public BookNowViewModel get() {
    return newInstance(bookNowUseCaseProvider.get());
  }
}
