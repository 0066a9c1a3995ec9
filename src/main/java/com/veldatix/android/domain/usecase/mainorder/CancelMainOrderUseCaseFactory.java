package com.veldatix.android.domain.usecase.mainorder;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MainOrderRepository;
import gh.a_2;
import hg.d_2;

/**
 * Builds GetMainOrderItemsUseCase from a MainOrderRepository and a BaseSchedulerProvider. Both
 * fields are final and are read only inside get().
 */
public final class CancelMainOrderUseCaseFactory implements d_2<GetMainOrderItemsUseCase> {
  public final a_2<MainOrderRepository> repositoryProvider;
  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public CancelMainOrderUseCaseFactory(a_2<MainOrderRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * A new GetMainOrderItemsUseCase is returned on every call. The repository is fetched first,
   * then the scheduler.
   */
  @Override
  public GetMainOrderItemsUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static CancelMainOrderUseCaseFactory create(a_2<MainOrderRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    return new CancelMainOrderUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Builds directly from the given dependencies, without using factory state.
   */
  public static GetMainOrderItemsUseCase newInstance(MainOrderRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new GetMainOrderItemsUseCase(repository, schedulerProvider);
  }
}
