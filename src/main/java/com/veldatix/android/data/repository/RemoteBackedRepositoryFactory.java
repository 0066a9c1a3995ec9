/*
 * Dagger factory that builds a PaypalRepositoryImpl from one PaypalApi provider, reading the
 * provider once per get() call.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.data.remote.api.PaypalApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RemoteBackedRepositoryFactory implements Factory<PaypalRepositoryImpl> {
  public final Provider<PaypalApi> remoteApiProvider;

  public RemoteBackedRepositoryFactory(Provider<PaypalApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  public static RemoteBackedRepositoryFactory create(Provider<PaypalApi> remoteApiProvider) {
    return new RemoteBackedRepositoryFactory(remoteApiProvider);
  }

  /**
   * Static entry point that calls the constructor directly, for code that already holds a
   * PaypalApi.
   */
  public static PaypalRepositoryImpl newInstance(PaypalApi remoteApi) {
    return new PaypalRepositoryImpl(remoteApi);
  }

  @Override
  public PaypalRepositoryImpl get() {
    return newInstance(remoteApiProvider.get());
  }
}
