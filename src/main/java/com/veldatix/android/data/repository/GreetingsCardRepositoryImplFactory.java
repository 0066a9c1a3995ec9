package com.veldatix.android.data.repository;

import json.GreetingsCardJsonDao;

import com.veldatix.android.data.local.dao.CollectionDao;
import com.veldatix.android.data.remote.api.AppInfoApi;

import gh.a_2;
import hg.d_2;

/**
 * cardApiProvider yields a GreetingsCardJsonDao, cardDaoProvider a CollectionDao and
 * cardRemoteProvider an AppInfoApi, whatever the names suggest.
 */
public final class GreetingsCardRepositoryImplFactory implements d_2<GreetingsCardRepositoryImpl> {
  public final a_2<GreetingsCardJsonDao> cardApiProvider;

  public final a_2<CollectionDao> cardDaoProvider;

  public final a_2<AppInfoApi> cardRemoteProvider;

  public GreetingsCardRepositoryImplFactory(a_2<GreetingsCardJsonDao> cardApiProvider,
      a_2<CollectionDao> cardDaoProvider, a_2<AppInfoApi> cardRemoteProvider) {
    this.cardApiProvider = cardApiProvider;
    this.cardDaoProvider = cardDaoProvider;
    this.cardRemoteProvider = cardRemoteProvider;
  }

  public static GreetingsCardRepositoryImplFactory create(
      a_2<GreetingsCardJsonDao> cardApiProvider, a_2<CollectionDao> cardDaoProvider,
      a_2<AppInfoApi> cardRemoteProvider) {
    return new GreetingsCardRepositoryImplFactory(cardApiProvider, cardDaoProvider, cardRemoteProvider);
  }

  public static GreetingsCardRepositoryImpl newInstance(GreetingsCardJsonDao cardApi,
      CollectionDao cardDao, AppInfoApi cardRemote) {
    return new GreetingsCardRepositoryImpl(cardApi, cardDao, cardRemote);
  }

  @Override
  public GreetingsCardRepositoryImpl get() {
    // Each call builds a new repository. The three types differ, so a misordered argument fails to
    // compile.
    return newInstance(cardApiProvider.get(), cardDaoProvider.get(), cardRemoteProvider.get());
  }
}
