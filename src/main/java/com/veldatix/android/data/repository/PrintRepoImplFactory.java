/*
 * Dagger factory that builds a PrintRepoImpl from a PrintDao and a PrintApi. get() reads both
 * providers and hands them to newInstance(). Nothing is cached here, so each get() call constructs
 * a new repository.
 */
package com.veldatix.android.data.repository;

import com.veldatix.android.data.local.dao.PrintDao;
import com.veldatix.android.data.remote.api.PrintApi;

public final class PrintRepoImplFactory implements dagger.internal.Factory<PrintRepoImpl> {
  public final javax.inject.Provider<PrintDao> daoProvider;

  public final javax.inject.Provider<PrintApi> apiProvider;

  public PrintRepoImplFactory(javax.inject.Provider<PrintDao> daoProvider, javax.inject.Provider<PrintApi> apiProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PrintRepoImpl get() {
    // Providers are read dao first, then api, matching the constructor order of PrintRepoImpl.
    return newInstance(daoProvider.get(), apiProvider.get());
  }

  public static PrintRepoImplFactory create(
      javax.inject.Provider<PrintDao> daoProvider, javax.inject.Provider<PrintApi> apiProvider) {
    return new PrintRepoImplFactory(daoProvider, apiProvider);
  }

  public static PrintRepoImpl newInstance(PrintDao dao, PrintApi api) {
    return new PrintRepoImpl(dao, api);
  }
}
