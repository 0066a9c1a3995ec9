/*
 * Dagger factory that builds PaymentRequestOrderApiService from a Retrofit instance. Each get()
 * pulls Retrofit from retrofitProvider and passes it to
 * ApiServiceModule.providePaymentRequestOrderApiService, calling the module again every time since
 * this class keeps no result.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.data.remote.service.PaymentRequestOrderApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PaymentRequestOrderApiServiceFactory
    implements Factory<PaymentRequestOrderApiService> {
  public final ApiServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores the module and the provider; Retrofit is not requested until get() runs.
   */
  public PaymentRequestOrderApiServiceFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentRequestOrderApiService get() {
    return providePaymentRequestOrderApiService(module, retrofitProvider.get());
  }

  /**
   * Static twin of the constructor, used for wiring without resolving anything.
   */
  public static PaymentRequestOrderApiServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new PaymentRequestOrderApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiServiceModule#providePaymentRequestOrderApiService(Retrofit)}. */
  public static PaymentRequestOrderApiService providePaymentRequestOrderApiService(
      ApiServiceModule instance, Retrofit retrofit) {
    // Preconditions throws NullPointerException if the module returns null, so a null service
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRequestOrderApiService(retrofit));
  }
}
