package com.veldatix.android.domain.usecase.search;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.LocationRepository;

import gh.a_2;
import hg.d_2;

/**
 * Produces SearchNationalityUseCase from a LocationRepository and a scheduler.
 */
public final class SearchNationalityUseCaseFactory implements d_2<SearchNationalityUseCase> {
  /**
   * Supplies a LocationRepository, which newInstance receives as countryRepository.
   */
  public final a_2<LocationRepository> nationalityRepositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public SearchNationalityUseCaseFactory(
      a_2<LocationRepository> nationalityRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.nationalityRepositoryProvider = nationalityRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call fetches both dependencies and returns a new SearchNationalityUseCase.
   */
  @Override
  public SearchNationalityUseCase get() {
    return newInstance(nationalityRepositoryProvider.get(), schedulerProvider.get());
  }

  public static SearchNationalityUseCaseFactory create(
      a_2<LocationRepository> nationalityRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new SearchNationalityUseCaseFactory(nationalityRepositoryProvider, schedulerProvider);
  }

  /**
   * Argument order must match the SearchNationalityUseCase constructor: repository first,
   * scheduler second.
   */
  public static SearchNationalityUseCase newInstance(LocationRepository countryRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new SearchNationalityUseCase(countryRepository, schedulerProvider);
  }
}
