/*
 * Yields GetRecentSearchesUseCase objects to Dagger, each built from a CartRepository and a
 * scheduler that get pulls from the stored providers and forwards through newInstance.
 */
package com.veldatix.android.domain.usecase.search;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CartRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchSuggestionUseCaseFactory implements Factory<GetRecentSearchesUseCase> {
  public final Provider<CartRepository> searchRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public SearchSuggestionUseCaseFactory(Provider<CartRepository> searchRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetRecentSearchesUseCase get() {
    // Repository first, then scheduler; this order matches the constructor and the newInstance
    // parameters.
    return newInstance(searchRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Only stores the providers; no repository or scheduler is requested until get runs.
   */
  public static SearchSuggestionUseCaseFactory create(
      Provider<CartRepository> searchRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new SearchSuggestionUseCaseFactory(searchRepositoryProvider, schedulerProvider);
  }

  public static GetRecentSearchesUseCase newInstance(CartRepository searchRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetRecentSearchesUseCase(searchRepository, schedulerProvider);
  }
}
