/*
 * Dagger factory for GreetingsCardRepositoryImpl, built from a GreetingsCardJsonDao, a
 * CollectionDao and an AppInfoApi. Each get() reads the three providers once and passes their
 * values to newInstance in that order.
 */
package com.veldatix.android.data.repository;

import json.GreetingsCardJsonDao;

import com.veldatix.android.data.local.dao.CollectionDao;
import com.veldatix.android.data.remote.api.AppInfoApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GreetingsCardRepositoryImplFactory implements Factory<GreetingsCardRepositoryImpl> {
  /**
   * Yields the GreetingsCardJsonDao that becomes the first constructor argument;
   * cardRemoteProvider is the one that supplies the AppInfoApi.
   */
  public final Provider<GreetingsCardJsonDao> cardApiProvider;

  public final Provider<CollectionDao> cardDaoProvider;

  public final Provider<AppInfoApi> cardRemoteProvider;

  public GreetingsCardRepositoryImplFactory(Provider<GreetingsCardJsonDao> cardApiProvider,
      Provider<CollectionDao> cardDaoProvider, Provider<AppInfoApi> cardRemoteProvider) {
    this.cardApiProvider = cardApiProvider;
    this.cardDaoProvider = cardDaoProvider;
    this.cardRemoteProvider = cardRemoteProvider;
  }

  public static GreetingsCardRepositoryImplFactory create(
      Provider<GreetingsCardJsonDao> cardApiProvider, Provider<CollectionDao> cardDaoProvider,
      Provider<AppInfoApi> cardRemoteProvider) {
    return new GreetingsCardRepositoryImplFactory(cardApiProvider, cardDaoProvider, cardRemoteProvider);
  }

  public static GreetingsCardRepositoryImpl newInstance(GreetingsCardJsonDao cardApi,
      CollectionDao cardDao, AppInfoApi cardRemote) {
    return new GreetingsCardRepositoryImpl(cardApi, cardDao, cardRemote);
  }

  @Override
  public GreetingsCardRepositoryImpl get() {
    // A new repository is built per call; sharing of the two DAOs and the API is left to the
    // providers.
    return newInstance(cardApiProvider.get(), cardDaoProvider.get(), cardRemoteProvider.get());
  }
}
