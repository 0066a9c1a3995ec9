package com.veldatix.android.data.repository;

import com.veldatix.android.data.local.dao.PrintDao;
import com.veldatix.android.data.remote.api.PrintApi;

/**
 * Builds PrintRepoImpl from a PrintDao and a PrintApi, each read from its provider field.
 */
public final class PrintRepoImplFactory implements hg.d_2<PrintRepoImpl> {
  public final gh.a_2<PrintDao> daoProvider;

  public final gh.a_2<PrintApi> apiProvider;

  public PrintRepoImplFactory(gh.a_2<PrintDao> daoProvider, gh.a_2<PrintApi> apiProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PrintRepoImpl get() {
    // Every get() call goes through newInstance, so each call constructs a new PrintRepoImpl.
    return newInstance(daoProvider.get(), apiProvider.get());
  }

  public static PrintRepoImplFactory create(
      gh.a_2<PrintDao> daoProvider, gh.a_2<PrintApi> apiProvider) {
    return new PrintRepoImplFactory(daoProvider, apiProvider);
  }

  public static PrintRepoImpl newInstance(PrintDao dao, PrintApi api) {
    return new PrintRepoImpl(dao, api);
  }
}
