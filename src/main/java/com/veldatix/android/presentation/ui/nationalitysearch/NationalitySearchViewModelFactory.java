/*
 * Supplies NationalitySearchViewModel to Dagger: get pulls a SearchNationalityUseCase from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package com.veldatix.android.presentation.ui.nationalitysearch;

import com.veldatix.android.domain.usecase.search.SearchNationalityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NationalitySearchViewModelFactory implements Factory<NationalitySearchViewModel> {
  public final Provider<SearchNationalityUseCase> searchUseCaseProvider;

  public NationalitySearchViewModelFactory(Provider<SearchNationalityUseCase> searchUseCaseProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
  }

  public static NationalitySearchViewModelFactory create(
      Provider<SearchNationalityUseCase> searchUseCaseProvider) {
    return new NationalitySearchViewModelFactory(searchUseCaseProvider);
  }

  public static NationalitySearchViewModel newInstance(SearchNationalityUseCase searchUseCase) {
    return new NationalitySearchViewModel(searchUseCase);
  }

  @Override
  public NationalitySearchViewModel get() {
    // The provider is queried on every call, so each get returns a separate view model built
    // around whatever use case the provider yields at that moment.
    return newInstance(searchUseCaseProvider.get());
  }
}
