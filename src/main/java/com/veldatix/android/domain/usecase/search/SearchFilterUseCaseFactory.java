/*
 * Supplies SaveRecentSearchUseCase objects to Dagger; get takes a CartRepository and a scheduler
 * from the stored providers and passes them to the constructor via newInstance.
 */
package com.veldatix.android.domain.usecase.search;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CartRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchFilterUseCaseFactory implements Factory<SaveRecentSearchUseCase> {
  /**
   * Yields the CartRepository that reaches the use case as its first constructor argument.
   */
  public final Provider<CartRepository> searchRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public SearchFilterUseCaseFactory(Provider<CartRepository> searchRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SaveRecentSearchUseCase get() {
    // Both providers are resolved anew per call, so each call returns a distinct use case object.
    return newInstance(searchRepositoryProvider.get(), schedulerProvider.get());
  }

  public static SearchFilterUseCaseFactory create(
      Provider<CartRepository> searchRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new SearchFilterUseCaseFactory(searchRepositoryProvider, schedulerProvider);
  }

  public static SaveRecentSearchUseCase newInstance(CartRepository searchRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new SaveRecentSearchUseCase(searchRepository, schedulerProvider);
  }
}
