/*
 * Supplies DeleteRecentSearchUseCase objects to Dagger, built from a CartRepository and a
 * scheduler that get resolves from the stored providers on every call.
 */
package com.veldatix.android.domain.usecase.search;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CartRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchHistoryUseCaseFactory implements Factory<DeleteRecentSearchUseCase> {
  public final Provider<CartRepository> searchRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public SearchHistoryUseCaseFactory(Provider<CartRepository> searchRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeleteRecentSearchUseCase get() {
    // The CartRepository is resolved before the scheduler, and the pair goes through newInstance
    // so both creation paths share one constructor call.
    return newInstance(searchRepositoryProvider.get(), schedulerProvider.get());
  }

  public static SearchHistoryUseCaseFactory create(
      Provider<CartRepository> searchRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new SearchHistoryUseCaseFactory(searchRepositoryProvider, schedulerProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static DeleteRecentSearchUseCase newInstance(CartRepository searchRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new DeleteRecentSearchUseCase(searchRepository, schedulerProvider);
  }
}
