package com.veldatix.android.domain.usecase.search;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CartRepository;

import gh.a_2;
import hg.d_2;

/**
 * Produces GetRecentSearchesUseCase, backed by a CartRepository.
 */
public final class SearchSuggestionUseCaseFactory implements d_2<GetRecentSearchesUseCase> {
  /**
   * Typed as CartRepository. Changing the type here requires matching changes in create, the
   * constructor and newInstance.
   */
  public final a_2<CartRepository> searchRepositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public SearchSuggestionUseCaseFactory(a_2<CartRepository> searchRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call fetches both dependencies and returns a new GetRecentSearchesUseCase.
   */
  @Override
  public GetRecentSearchesUseCase get() {
    return newInstance(searchRepositoryProvider.get(), schedulerProvider.get());
  }

  public static SearchSuggestionUseCaseFactory create(
      a_2<CartRepository> searchRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new SearchSuggestionUseCaseFactory(searchRepositoryProvider, schedulerProvider);
  }

  /**
   * The constructor takes CartRepository then scheduler. Keep this order if either signature
   * changes.
   */
  public static GetRecentSearchesUseCase newInstance(CartRepository searchRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetRecentSearchesUseCase(searchRepository, schedulerProvider);
  }
}
