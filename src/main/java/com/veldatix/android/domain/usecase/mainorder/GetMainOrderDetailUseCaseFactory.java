package com.veldatix.android.domain.usecase.mainorder;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MainOrderRepository;
import gh.a_2;
import hg.d_2;

/**
 * Builds CheckoutMainOrderUseCase from a MainOrderRepository and a BaseSchedulerProvider. The
 * fields are final, so the sources cannot change after construction.
 */
public final class GetMainOrderDetailUseCaseFactory implements d_2<CheckoutMainOrderUseCase> {
  public final a_2<MainOrderRepository> repositoryProvider;
  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public GetMainOrderDetailUseCaseFactory(a_2<MainOrderRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call yields a separate CheckoutMainOrderUseCase, so callers never share state through
   * this factory.
   */
  @Override
  public CheckoutMainOrderUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static GetMainOrderDetailUseCaseFactory create(a_2<MainOrderRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    return new GetMainOrderDetailUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Argument order matches the CheckoutMainOrderUseCase constructor: repository first, then
   * scheduler.
   */
  public static CheckoutMainOrderUseCase newInstance(MainOrderRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new CheckoutMainOrderUseCase(repository, schedulerProvider);
  }
}
