/*
 * Yields SearchCityUseCase objects for Dagger by reading a CityRepository and a scheduler from its
 * providers on each get call and forwarding them to the constructor through newInstance.
 */
package com.veldatix.android.domain.usecase.search;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CityRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchCityUseCaseFactory implements Factory<SearchCityUseCase> {
  public final Provider<CityRepository> cityRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public SearchCityUseCaseFactory(Provider<CityRepository> cityRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SearchCityUseCase get() {
    // A new use case comes back on every call; any sharing of the repository or scheduler between
    // use cases depends only on what the providers return.
    return newInstance(cityRepositoryProvider.get(), schedulerProvider.get());
  }

  public static SearchCityUseCaseFactory create(
      Provider<CityRepository> cityRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new SearchCityUseCaseFactory(cityRepositoryProvider, schedulerProvider);
  }

  public static SearchCityUseCase newInstance(CityRepository cityRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new SearchCityUseCase(cityRepository, schedulerProvider);
  }
}
