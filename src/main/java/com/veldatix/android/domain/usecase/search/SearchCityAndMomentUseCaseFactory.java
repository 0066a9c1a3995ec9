package com.veldatix.android.domain.usecase.search;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.CityRepository;
import com.veldatix.android.data.repository.LocationRepository;
import com.veldatix.android.data.repository.MomentAlbumRepository;

import gh.a_2;
import hg.d_2;

/**
 * Produces SearchCityAndMomentUseCase from three repositories plus a scheduler. This is the widest
 * of the search factories.
 */
public final class SearchCityAndMomentUseCaseFactory implements d_2<SearchCityAndMomentUseCase> {
  /**
   * Supplies a LocationRepository. newInstance receives it as countryRepository and passes it as
   * the first constructor argument.
   */
  public final a_2<LocationRepository> nationalityRepositoryProvider;

  public final a_2<CityRepository> cityRepositoryProvider;

  /**
   * Supplies a MomentAlbumRepository, passed third, between the city repository and the scheduler.
   */
  public final a_2<MomentAlbumRepository> momentRepositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public SearchCityAndMomentUseCaseFactory(
      a_2<LocationRepository> nationalityRepositoryProvider,
      a_2<CityRepository> cityRepositoryProvider,
      a_2<MomentAlbumRepository> momentRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.nationalityRepositoryProvider = nationalityRepositoryProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.momentRepositoryProvider = momentRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Four dependencies are fetched left to right in parameter order each time, and a new use case
   * is returned.
   */
  @Override
  public SearchCityAndMomentUseCase get() {
    return newInstance(nationalityRepositoryProvider.get(), cityRepositoryProvider.get(), momentRepositoryProvider.get(), schedulerProvider.get());
  }

  public static SearchCityAndMomentUseCaseFactory create(
      a_2<LocationRepository> nationalityRepositoryProvider,
      a_2<CityRepository> cityRepositoryProvider,
      a_2<MomentAlbumRepository> momentRepositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new SearchCityAndMomentUseCaseFactory(nationalityRepositoryProvider, cityRepositoryProvider, momentRepositoryProvider, schedulerProvider);
  }

  /**
   * Order is Location, City, MomentAlbum, then scheduler. Every type is distinct, so a reordering
   * fails to compile rather than miswiring.
   */
  public static SearchCityAndMomentUseCase newInstance(LocationRepository countryRepository,
      CityRepository cityRepository, MomentAlbumRepository momentRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new SearchCityAndMomentUseCase(countryRepository, cityRepository, momentRepository, schedulerProvider);
  }
}
