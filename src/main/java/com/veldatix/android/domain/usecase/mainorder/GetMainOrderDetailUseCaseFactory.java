/*
 * Supplies CheckoutMainOrderUseCase objects through Dagger's Factory interface. The constructor
 * and create store a repository provider and a scheduler provider. get() resolves both and
 * delegates to newInstance, so each request yields a new use case built from whatever the
 * providers return at that moment.
 */
package com.veldatix.android.domain.usecase.mainorder;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MainOrderRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GetMainOrderDetailUseCaseFactory implements Factory<CheckoutMainOrderUseCase> {
  /**
   * Resolution is deferred to get(), so the factory never holds a resolved repository or
   * scheduler.
   */
  public final Provider<MainOrderRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public GetMainOrderDetailUseCaseFactory(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CheckoutMainOrderUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static GetMainOrderDetailUseCaseFactory create(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new GetMainOrderDetailUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static CheckoutMainOrderUseCase newInstance(MainOrderRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new CheckoutMainOrderUseCase(repository, schedulerProvider);
  }
}
