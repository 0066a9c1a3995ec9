package com.veldatix.android.domain.usecase.search;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CityRepository;

import gh.a_2;
import hg.d_2;

/**
 * Produces SearchCityUseCase from a CityRepository and a scheduler.
 */
public final class SearchCityUseCaseFactory implements d_2<SearchCityUseCase> {
  public final a_2<CityRepository> cityRepositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public SearchCityUseCaseFactory(a_2<CityRepository> cityRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call fetches both dependencies and returns a new SearchCityUseCase.
   */
  @Override
  public SearchCityUseCase get() {
    return newInstance(cityRepositoryProvider.get(), schedulerProvider.get());
  }

  public static SearchCityUseCaseFactory create(
      a_2<CityRepository> cityRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new SearchCityUseCaseFactory(cityRepositoryProvider, schedulerProvider);
  }

  /**
   * Argument order must match the SearchCityUseCase constructor: repository first, scheduler
   * second.
   */
  public static SearchCityUseCase newInstance(CityRepository cityRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new SearchCityUseCase(cityRepository, schedulerProvider);
  }
}
