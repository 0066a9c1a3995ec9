package com.veldatix.android.domain.usecase.search;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CartRepository;

import gh.a_2;
import hg.d_2;

/**
 * Produces DeleteRecentSearchUseCase, backed by a CartRepository.
 */
public final class SearchHistoryUseCaseFactory implements d_2<DeleteRecentSearchUseCase> {
  /**
   * Holds a CartRepository source even though the field is named for search. The type, not the
   * name, decides what is injected.
   */
  public final a_2<CartRepository> searchRepositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public SearchHistoryUseCaseFactory(a_2<CartRepository> searchRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call fetches both dependencies and returns a new DeleteRecentSearchUseCase.
   */
  @Override
  public DeleteRecentSearchUseCase get() {
    return newInstance(searchRepositoryProvider.get(), schedulerProvider.get());
  }

  public static SearchHistoryUseCaseFactory create(
      a_2<CartRepository> searchRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new SearchHistoryUseCaseFactory(searchRepositoryProvider, schedulerProvider);
  }

  /**
   * The constructor takes CartRepository then scheduler. Keep this order if either signature
   * changes.
   */
  public static DeleteRecentSearchUseCase newInstance(CartRepository searchRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new DeleteRecentSearchUseCase(searchRepository, schedulerProvider);
  }
}
