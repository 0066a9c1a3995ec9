package com.veldatix.android.domain.usecase.mainorder;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MainOrderRepository;
import gh.a_2;
import hg.d_2;

/**
 * Builds SubmitMainOrderUseCase from a MainOrderRepository and a BaseSchedulerProvider. The two
 * final fields are the only state this class holds.
 */
public final class ReorderMainOrderUseCaseFactory implements d_2<SubmitMainOrderUseCase> {
  public final a_2<MainOrderRepository> repositoryProvider;
  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public ReorderMainOrderUseCaseFactory(a_2<MainOrderRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call reads both fields again, repository first, and returns a fresh
   * SubmitMainOrderUseCase.
   */
  @Override
  public SubmitMainOrderUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static ReorderMainOrderUseCaseFactory create(a_2<MainOrderRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    return new ReorderMainOrderUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Static and stateless, so it can be called without a factory instance.
   */
  public static SubmitMainOrderUseCase newInstance(MainOrderRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new SubmitMainOrderUseCase(repository, schedulerProvider);
  }
}
