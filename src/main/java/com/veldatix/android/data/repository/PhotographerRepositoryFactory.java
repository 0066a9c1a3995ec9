/*
 * Dagger factory that builds a PhotographerRepositoryImpl from a PhotographerProfileApi and an
 * ItemLookupDao. create wraps the two providers, newInstance calls the constructor directly, and
 * get draws one of each and forwards them api first.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.data.local.dao.ItemLookupDao;
import com.veldatix.android.data.remote.api.PhotographerProfileApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotographerRepositoryFactory implements Factory<PhotographerRepositoryImpl> {
  public final Provider<PhotographerProfileApi> photographerApiProvider;

  /**
   * Supplies the ItemLookupDao passed as the second constructor argument.
   */
  public final Provider<ItemLookupDao> photographerDaoProvider;

  public PhotographerRepositoryFactory(Provider<PhotographerProfileApi> photographerApiProvider,
      Provider<ItemLookupDao> photographerDaoProvider) {
    this.photographerApiProvider = photographerApiProvider;
    this.photographerDaoProvider = photographerDaoProvider;
  }

  public static PhotographerRepositoryFactory create(Provider<PhotographerProfileApi> photographerApiProvider,
       Provider<ItemLookupDao> photographerDaoProvider) {
    return new PhotographerRepositoryFactory(photographerApiProvider, photographerDaoProvider);
  }

  /**
   * The argument order api then dao matches the PhotographerRepositoryImpl constructor. This is
   * the reverse of the DAO-first order used by the other repository factories here that take a
   * DAO.
   */
  public static PhotographerRepositoryImpl newInstance(PhotographerProfileApi photographerProfileApi,
      ItemLookupDao itemLookupDao) {
    return new PhotographerRepositoryImpl(photographerProfileApi, itemLookupDao);
  }

  @Override
  public PhotographerRepositoryImpl get() {
    return newInstance(photographerApiProvider.get(), photographerDaoProvider.get());
  }
}
