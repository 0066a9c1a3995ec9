/*
 * Dagger factory that builds a MainOrderRepositoryImpl from one MainOrderApi provider, reading the
 * provider once on each get() call.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.data.remote.api.MainOrderApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MainOrderRepositoryImplFactory implements Factory<MainOrderRepositoryImpl> {
  public final Provider<MainOrderApi> mainOrderProvider;

  public MainOrderRepositoryImplFactory(Provider<MainOrderApi> mainOrderProvider) {
    this.mainOrderProvider = mainOrderProvider;
  }

  public static MainOrderRepositoryImplFactory create(Provider<MainOrderApi> mainOrderProvider) {
    return new MainOrderRepositoryImplFactory(mainOrderProvider);
  }

  /**
   * Static entry point that calls the constructor directly, for code that already holds a
   * MainOrderApi.
   */
  public static MainOrderRepositoryImpl newInstance(MainOrderApi mainOrder) {
    return new MainOrderRepositoryImpl(mainOrder);
  }

  @Override
  public MainOrderRepositoryImpl get() {
    return newInstance(mainOrderProvider.get());
  }
}
