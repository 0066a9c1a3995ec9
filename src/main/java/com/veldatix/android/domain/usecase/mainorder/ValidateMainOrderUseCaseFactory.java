/*
 * Produces GetMainOrderPriceUseCase objects for Dagger from a MainOrderRepository and a
 * BaseSchedulerProvider. The constructor and create only store the providers. get() resolves them
 * and passes the values to newInstance, which constructs and returns a new use case.
 */
package com.veldatix.android.domain.usecase.mainorder;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MainOrderRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ValidateMainOrderUseCaseFactory implements Factory<GetMainOrderPriceUseCase> {
  public final Provider<MainOrderRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public ValidateMainOrderUseCaseFactory(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetMainOrderPriceUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static ValidateMainOrderUseCaseFactory create(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new ValidateMainOrderUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Also callable directly with concrete dependencies, skipping the providers entirely.
   */
  public static GetMainOrderPriceUseCase newInstance(MainOrderRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new GetMainOrderPriceUseCase(repository, schedulerProvider);
  }
}
