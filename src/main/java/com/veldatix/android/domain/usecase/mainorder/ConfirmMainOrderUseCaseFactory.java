/*
 * Builds GetBookingSessionPackagesUseCase objects for Dagger from a MainOrderRepository and a
 * BaseSchedulerProvider, each taken from its own Provider. get() resolves both providers on each
 * call and delegates to newInstance, so the factory keeps no instance of its own.
 */
package com.veldatix.android.domain.usecase.mainorder;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MainOrderRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConfirmMainOrderUseCaseFactory implements Factory<GetBookingSessionPackagesUseCase> {
  /**
   * Stored unresolved; the providers are queried only inside get(), not at construction.
   */
  public final Provider<MainOrderRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public ConfirmMainOrderUseCaseFactory(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetBookingSessionPackagesUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static ConfirmMainOrderUseCaseFactory create(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new ConfirmMainOrderUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Needs no providers, so callers holding concrete dependencies can build the use case directly.
   */
  public static GetBookingSessionPackagesUseCase newInstance(MainOrderRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new GetBookingSessionPackagesUseCase(repository, schedulerProvider);
  }
}
