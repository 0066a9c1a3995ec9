package com.veldatix.android.domain.usecase.mainorder;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MainOrderRepository;
import gh.a_2;
import hg.d_2;

/**
 * Builds CreateOrUpdateMainOrderUseCase from a MainOrderRepository and a BaseSchedulerProvider.
 * The two final fields are the only state this class holds.
 */
public final class CreateOrUpdateMainOrderUseCaseFactory implements d_2<CreateOrUpdateMainOrderUseCase> {
  public final a_2<MainOrderRepository> repositoryProvider;
  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public CreateOrUpdateMainOrderUseCaseFactory(a_2<MainOrderRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * A new CreateOrUpdateMainOrderUseCase is returned on every call. The repository is fetched
   * before the scheduler, following Java's left-to-right argument evaluation.
   */
  @Override
  public CreateOrUpdateMainOrderUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static CreateOrUpdateMainOrderUseCaseFactory create(a_2<MainOrderRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    return new CreateOrUpdateMainOrderUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Static and stateless, so it can be called without building a factory.
   */
  public static CreateOrUpdateMainOrderUseCase newInstance(MainOrderRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new CreateOrUpdateMainOrderUseCase(repository, schedulerProvider);
  }
}
