/*
 * Assembles SearchCityAndMomentUseCase objects for Dagger from four providers: a
 * LocationRepository, a CityRepository, a MomentAlbumRepository and a BaseSchedulerProvider. get
 * resolves all four on each call and passes them in that order to newInstance, which calls the
 * constructor. create is the static way to wrap the providers in a new factory.
 */
package com.veldatix.android.domain.usecase.search;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CityRepository;
import com.veldatix.android.data.repository.LocationRepository;
import com.veldatix.android.data.repository.MomentAlbumRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchCityAndMomentUseCaseFactory implements Factory<SearchCityAndMomentUseCase> {
  /**
   * Its LocationRepository becomes the first constructor argument, the parameter newInstance calls
   * countryRepository.
   */
  public final Provider<LocationRepository> nationalityRepositoryProvider;

  public final Provider<CityRepository> cityRepositoryProvider;

  public final Provider<MomentAlbumRepository> momentRepositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public SearchCityAndMomentUseCaseFactory(
      Provider<LocationRepository> nationalityRepositoryProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<MomentAlbumRepository> momentRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.nationalityRepositoryProvider = nationalityRepositoryProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.momentRepositoryProvider = momentRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SearchCityAndMomentUseCase get() {
    // Four lookups happen per call in declaration order; if any provider throws, no use case is
    // built and the providers after it are not consulted.
    return newInstance(nationalityRepositoryProvider.get(), cityRepositoryProvider.get(), momentRepositoryProvider.get(), schedulerProvider.get());
  }

  public static SearchCityAndMomentUseCaseFactory create(
      Provider<LocationRepository> nationalityRepositoryProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<MomentAlbumRepository> momentRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new SearchCityAndMomentUseCaseFactory(nationalityRepositoryProvider, cityRepositoryProvider, momentRepositoryProvider, schedulerProvider);
  }

  /**
   * The three repositories have distinct types, so passing them in the wrong order fails to
   * compile instead of mixing them up.
   */
  public static SearchCityAndMomentUseCase newInstance(LocationRepository countryRepository,
      CityRepository cityRepository, MomentAlbumRepository momentRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new SearchCityAndMomentUseCase(countryRepository, cityRepository, momentRepository, schedulerProvider);
  }
}
