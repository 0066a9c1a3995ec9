/*
 * Creates SearchNationalityUseCase objects for Dagger from a LocationRepository provider and a
 * scheduler provider; get resolves both per call and newInstance passes them to the constructor.
 */
package com.veldatix.android.domain.usecase.search;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.LocationRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchNationalityUseCaseFactory implements Factory<SearchNationalityUseCase> {
  /**
   * Holds the LocationRepository provider whose value newInstance receives as countryRepository
   * and passes first to the constructor.
   */
  public final Provider<LocationRepository> nationalityRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public SearchNationalityUseCaseFactory(
      Provider<LocationRepository> nationalityRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.nationalityRepositoryProvider = nationalityRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SearchNationalityUseCase get() {
    // Each call yields a new use case; if either provider throws, the exception reaches the caller
    // and nothing is built.
    return newInstance(nationalityRepositoryProvider.get(), schedulerProvider.get());
  }

  public static SearchNationalityUseCaseFactory create(
      Provider<LocationRepository> nationalityRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new SearchNationalityUseCaseFactory(nationalityRepositoryProvider, schedulerProvider);
  }

  public static SearchNationalityUseCase newInstance(LocationRepository countryRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new SearchNationalityUseCase(countryRepository, schedulerProvider);
  }
}
