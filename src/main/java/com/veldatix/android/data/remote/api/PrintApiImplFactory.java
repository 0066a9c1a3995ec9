/*
 * Dagger factory for PrintApiImpl: create stores a PrintApiService provider, and get pulls a
 * service from it and passes it to newInstance.
 */
package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.PrintApiService;

public final class PrintApiImplFactory implements dagger.internal.Factory<PrintApiImpl> {
  public final javax.inject.Provider<PrintApiService> serviceProvider;

  public PrintApiImplFactory(javax.inject.Provider<PrintApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static PrintApiImplFactory create(javax.inject.Provider<PrintApiService> serviceProvider) {
    return new PrintApiImplFactory(serviceProvider);
  }

  public static PrintApiImpl newInstance(PrintApiService service) {
    return new PrintApiImpl(service);
  }

  /**
   * Provider lookup and construction both happen on each call.
   */
  @Override
  public PrintApiImpl get() {
    return newInstance(serviceProvider.get());
  }
}
