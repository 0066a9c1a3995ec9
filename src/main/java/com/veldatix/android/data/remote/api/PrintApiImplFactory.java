package com.veldatix.android.data.remote.api;

import com.veldatix.android.data.remote.service.PrintApiService;

public final class PrintApiImplFactory implements hg.d_2<PrintApiImpl> {
  public final gh.a_2<PrintApiService> serviceProvider;

  public PrintApiImplFactory(gh.a_2<PrintApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static PrintApiImplFactory create(gh.a_2<PrintApiService> serviceProvider) {
    return new PrintApiImplFactory(serviceProvider);
  }

  public static PrintApiImpl newInstance(PrintApiService service) {
    return new PrintApiImpl(service);
  }

  @Override
  public PrintApiImpl get() {
    // Builds a new PrintApiImpl from the provider's service on every call.
    return newInstance(serviceProvider.get());
  }
}
