/*
 * Builds GetAvailableScheduleUseCase instances for Dagger. get() resolves the repository provider,
 * then the scheduler provider, and passes both to newInstance, which invokes the use case
 * constructor. The factory itself stores only the two providers and returns a new object on each
 * call.
 */
package com.veldatix.android.domain.usecase.mainorder;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MainOrderRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GetAvailableScheduleUseCaseFactory implements Factory<GetAvailableScheduleUseCase> {
  public final Provider<MainOrderRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public GetAvailableScheduleUseCaseFactory(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetAvailableScheduleUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static GetAvailableScheduleUseCaseFactory create(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new GetAvailableScheduleUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Callers that already hold a repository and scheduler provider can use this directly and bypass
   * the Provider indirection.
   */
  public static GetAvailableScheduleUseCase newInstance(MainOrderRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new GetAvailableScheduleUseCase(repository, schedulerProvider);
  }
}
