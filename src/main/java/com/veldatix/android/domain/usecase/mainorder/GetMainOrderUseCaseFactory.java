package com.veldatix.android.domain.usecase.mainorder;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MainOrderRepository;
import gh.a_2;
import hg.d_2;

/**
 * Builds AttachPromoUseCase from a MainOrderRepository and a BaseSchedulerProvider. Both fields
 * are final and are read only inside get().
 */
public final class GetMainOrderUseCaseFactory implements d_2<AttachPromoUseCase> {
  public final a_2<MainOrderRepository> repositoryProvider;
  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public GetMainOrderUseCaseFactory(a_2<MainOrderRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Every call reads the repository first, then the scheduler, and returns a new
   * AttachPromoUseCase. No instance is cached.
   */
  @Override
  public AttachPromoUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static GetMainOrderUseCaseFactory create(a_2<MainOrderRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    return new GetMainOrderUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Builds directly from ready dependencies, bypassing the stored fields.
   */
  public static AttachPromoUseCase newInstance(MainOrderRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new AttachPromoUseCase(repository, schedulerProvider);
  }
}
