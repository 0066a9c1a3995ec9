/*
 * Dagger factory that builds a CheckoutRepositoryImpl from a single PaymentOrderApi provider,
 * reading it once per get() call.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.data.remote.api.PaymentOrderApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RemoteOnlyRepositoryFactory implements Factory<CheckoutRepositoryImpl> {
  public final Provider<PaymentOrderApi> remoteApiProvider;

  public RemoteOnlyRepositoryFactory(Provider<PaymentOrderApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  public static RemoteOnlyRepositoryFactory create(Provider<PaymentOrderApi> remoteApiProvider) {
    return new RemoteOnlyRepositoryFactory(remoteApiProvider);
  }

  /**
   * Static entry point that calls the constructor directly, for code that already holds a
   * PaymentOrderApi.
   */
  public static CheckoutRepositoryImpl newInstance(PaymentOrderApi remoteApi) {
    return new CheckoutRepositoryImpl(remoteApi);
  }

  @Override
  public CheckoutRepositoryImpl get() {
    return newInstance(remoteApiProvider.get());
  }
}
