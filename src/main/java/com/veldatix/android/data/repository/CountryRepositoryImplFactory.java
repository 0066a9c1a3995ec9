/*
 * Dagger factory for CountryRepositoryImpl. It stores a country API provider and a country DAO
 * provider, and each get() reads both and passes them to newInstance, API first.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.data.local.dao.CountryDao;
import com.veldatix.android.data.remote.api.CountryApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CountryRepositoryImplFactory implements Factory<CountryRepositoryImpl> {
  public final Provider<CountryApi> countryApiProvider;

  public final Provider<CountryDao> countryDaoProvider;

  public CountryRepositoryImplFactory(Provider<CountryApi> countryApiProvider,
      Provider<CountryDao> countryDaoProvider) {
    this.countryApiProvider = countryApiProvider;
    this.countryDaoProvider = countryDaoProvider;
  }

  public static CountryRepositoryImplFactory create(Provider<CountryApi> countryApiProvider,
      Provider<CountryDao> countryDaoProvider) {
    return new CountryRepositoryImplFactory(countryApiProvider, countryDaoProvider);
  }

  /**
   * Static, so a caller holding both dependencies can skip the providers; the argument order is
   * API then DAO, the reverse of CityRepositoryImplFactory.
   */
  public static CountryRepositoryImpl newInstance(CountryApi countryApi, CountryDao countryDao) {
    return new CountryRepositoryImpl(countryApi, countryDao);
  }

  @Override
  public CountryRepositoryImpl get() {
    return newInstance(countryApiProvider.get(), countryDaoProvider.get());
  }
}
