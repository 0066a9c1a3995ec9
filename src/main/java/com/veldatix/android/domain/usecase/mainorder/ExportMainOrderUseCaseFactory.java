package com.veldatix.android.domain.usecase.mainorder;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MainOrderRepository;
import gh.a_2;
import hg.d_2;

/**
 * Builds EnableUseCreditUseCase from a MainOrderRepository and a BaseSchedulerProvider. Both
 * fields are final and are read only inside get().
 */
public final class ExportMainOrderUseCaseFactory implements d_2<EnableUseCreditUseCase> {
  public final a_2<MainOrderRepository> repositoryProvider;
  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public ExportMainOrderUseCaseFactory(a_2<MainOrderRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Returns a new EnableUseCreditUseCase on every call, fetching the repository before the
   * scheduler.
   */
  @Override
  public EnableUseCreditUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static ExportMainOrderUseCaseFactory create(a_2<MainOrderRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    return new ExportMainOrderUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Builds directly from supplied dependencies, without any factory state.
   */
  public static EnableUseCreditUseCase newInstance(MainOrderRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new EnableUseCreditUseCase(repository, schedulerProvider);
  }
}
