package com.veldatix.android.data.repository;

import com.veldatix.android.data.remote.api.PaymentOrderApi;

import gh.a_2;
import hg.d_2;

/**
 * Builds CheckoutRepositoryImpl from a PaymentOrderApi provider alone.
 */
public final class RemoteOnlyRepositoryFactory implements d_2<CheckoutRepositoryImpl> {
  public final a_2<PaymentOrderApi> remoteApiProvider;

  public RemoteOnlyRepositoryFactory(a_2<PaymentOrderApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  public static RemoteOnlyRepositoryFactory create(a_2<PaymentOrderApi> remoteApiProvider) {
    return new RemoteOnlyRepositoryFactory(remoteApiProvider);
  }

  public static CheckoutRepositoryImpl newInstance(PaymentOrderApi remoteApi) {
    return new CheckoutRepositoryImpl(remoteApi);
  }

  @Override
  public CheckoutRepositoryImpl get() {
    // Every call builds a new repository.
    return newInstance(remoteApiProvider.get());
  }
}
