/*
 * Provides AttachPromoUseCase objects to Dagger. The factory keeps a repository provider and a
 * scheduler provider. Each get() call resolves both, repository first, and passes them to
 * newInstance, which calls the AttachPromoUseCase constructor and returns the new object.
 */
package com.veldatix.android.domain.usecase.mainorder;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MainOrderRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GetMainOrderUseCaseFactory implements Factory<AttachPromoUseCase> {
  public final Provider<MainOrderRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public GetMainOrderUseCaseFactory(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AttachPromoUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static GetMainOrderUseCaseFactory create(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new GetMainOrderUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Usable without providers when the repository and scheduler provider are already in hand.
   */
  public static AttachPromoUseCase newInstance(MainOrderRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new AttachPromoUseCase(repository, schedulerProvider);
  }
}
