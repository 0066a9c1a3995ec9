package com.veldatix.android.domain.usecase.mainorder;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MainOrderRepository;
import gh.a_2;
import hg.d_2;

/**
 * Builds GetBookingSessionPackagesUseCase from a MainOrderRepository and a BaseSchedulerProvider.
 * The fields are final, so the sources cannot change after construction.
 */
public final class ConfirmMainOrderUseCaseFactory implements d_2<GetBookingSessionPackagesUseCase> {
  public final a_2<MainOrderRepository> repositoryProvider;
  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public ConfirmMainOrderUseCaseFactory(a_2<MainOrderRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Every call yields a separate GetBookingSessionPackagesUseCase. The repository is read before
   * the scheduler.
   */
  @Override
  public GetBookingSessionPackagesUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static ConfirmMainOrderUseCaseFactory create(a_2<MainOrderRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    return new ConfirmMainOrderUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Static path that takes the repository first and the scheduler second, matching the constructor
   * it calls.
   */
  public static GetBookingSessionPackagesUseCase newInstance(MainOrderRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new GetBookingSessionPackagesUseCase(repository, schedulerProvider);
  }
}
