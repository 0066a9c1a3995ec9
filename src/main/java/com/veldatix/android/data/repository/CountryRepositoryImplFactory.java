package com.veldatix.android.data.repository;

import com.veldatix.android.data.local.dao.CountryDao;
import com.veldatix.android.data.remote.api.CountryApi;

import gh.a_2;
import hg.d_2;

/**
 * Builds CountryRepositoryImpl, taking the api provider before the dao provider.
 */
public final class CountryRepositoryImplFactory implements d_2<CountryRepositoryImpl> {
  public final a_2<CountryApi> countryApiProvider;

  public final a_2<CountryDao> countryDaoProvider;

  public CountryRepositoryImplFactory(a_2<CountryApi> countryApiProvider,
      a_2<CountryDao> countryDaoProvider) {
    this.countryApiProvider = countryApiProvider;
    this.countryDaoProvider = countryDaoProvider;
  }

  public static CountryRepositoryImplFactory create(a_2<CountryApi> countryApiProvider,
      a_2<CountryDao> countryDaoProvider) {
    return new CountryRepositoryImplFactory(countryApiProvider, countryDaoProvider);
  }

  public static CountryRepositoryImpl newInstance(CountryApi countryApi, CountryDao countryDao) {
    return new CountryRepositoryImpl(countryApi, countryDao);
  }

  @Override
  public CountryRepositoryImpl get() {
    // Each call builds a new repository. CountryApi and CountryDao differ, so the compiler checks
    // the argument order.
    return newInstance(countryApiProvider.get(), countryDaoProvider.get());
  }
}
