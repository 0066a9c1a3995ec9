package com.veldatix.android.presentation.ui.booknow;

import app.moment2.MomentsUseCase;

import gh.a_2;

import hg.d_2;

/**
 * The field named bookNowUseCaseProvider holds a MomentsUseCase, which is passed to
 * BookNowViewModel unchanged.
 */
public final class BookNowViewModelFactory implements d_2<BookNowViewModel> {
  public final a_2<MomentsUseCase> bookNowUseCaseProvider;

  public BookNowViewModelFactory(a_2<MomentsUseCase> bookNowUseCaseProvider) {
    this.bookNowUseCaseProvider = bookNowUseCaseProvider;
  }

  public static BookNowViewModelFactory create(a_2<MomentsUseCase> bookNowUseCaseProvider) {
    return new BookNowViewModelFactory(bookNowUseCaseProvider);
  }

  public static BookNowViewModel newInstance(MomentsUseCase bookNowUseCase) {
    return new BookNowViewModel(bookNowUseCase);
  }

  @Override
  public BookNowViewModel get() {
    // Every call returns a new BookNowViewModel.
    return newInstance(bookNowUseCaseProvider.get());
  }
}
