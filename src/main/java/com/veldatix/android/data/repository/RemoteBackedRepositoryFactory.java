package com.veldatix.android.data.repository;

import com.veldatix.android.data.remote.api.PaypalApi;

import gh.a_2;
import hg.d_2;

/**
 * Builds PaypalRepositoryImpl from a single PaypalApi provider, with no dao or scheduler.
 */
public final class RemoteBackedRepositoryFactory implements d_2<PaypalRepositoryImpl> {
  public final a_2<PaypalApi> remoteApiProvider;

  public RemoteBackedRepositoryFactory(a_2<PaypalApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  public static RemoteBackedRepositoryFactory create(a_2<PaypalApi> remoteApiProvider) {
    return new RemoteBackedRepositoryFactory(remoteApiProvider);
  }

  public static PaypalRepositoryImpl newInstance(PaypalApi remoteApi) {
    return new PaypalRepositoryImpl(remoteApi);
  }

  @Override
  public PaypalRepositoryImpl get() {
    // Every call builds a new repository.
    return newInstance(remoteApiProvider.get());
  }
}
