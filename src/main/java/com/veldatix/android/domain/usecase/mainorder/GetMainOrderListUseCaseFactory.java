/*
 * Creates SetMainOrderUseCase objects for Dagger from a MainOrderRepository and a
 * BaseSchedulerProvider. get() reads both stored providers and calls newInstance with the results.
 * No instance is kept, so repeated get() calls return separate objects.
 */
package com.veldatix.android.domain.usecase.mainorder;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MainOrderRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GetMainOrderListUseCaseFactory implements Factory<SetMainOrderUseCase> {
  public final Provider<MainOrderRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public GetMainOrderListUseCaseFactory(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SetMainOrderUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Only wraps the providers; neither is resolved here, so nothing is looked up until get() is
   * called.
   */
  public static GetMainOrderListUseCaseFactory create(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new GetMainOrderListUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static SetMainOrderUseCase newInstance(MainOrderRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new SetMainOrderUseCase(repository, schedulerProvider);
  }
}
