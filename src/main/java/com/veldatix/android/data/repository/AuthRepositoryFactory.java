/*
 * Dagger factory that builds an AdditionalOrderRepositoryImpl from an AdditionalOrderApi provider.
 * create wraps the provider, newInstance calls the constructor directly, and get takes one api
 * from the provider and hands it to newInstance.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.data.remote.api.AdditionalOrderApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthRepositoryFactory implements Factory<AdditionalOrderRepositoryImpl> {
  public final Provider<AdditionalOrderApi> authApiProvider;

  public AuthRepositoryFactory(Provider<AdditionalOrderApi> authApiProvider) {
    this.authApiProvider = authApiProvider;
  }

  public static AuthRepositoryFactory create(Provider<AdditionalOrderApi> authApiProvider) {
    return new AuthRepositoryFactory(authApiProvider);
  }

  public static AdditionalOrderRepositoryImpl newInstance(AdditionalOrderApi authApi) {
    return new AdditionalOrderRepositoryImpl(authApi);
  }

  @Override
  public AdditionalOrderRepositoryImpl get() {
    // Each call builds a fresh repository.
    return newInstance(authApiProvider.get());
  }
}
