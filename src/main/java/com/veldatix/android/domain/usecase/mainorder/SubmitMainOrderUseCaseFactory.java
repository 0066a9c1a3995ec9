/*
 * Supplies GetMainOrderCodeUseCase objects via Dagger's Factory contract. create stores a
 * repository provider and a scheduler provider. get() pulls one value from each and forwards them
 * to newInstance, which runs the constructor. Nothing is cached, so each get() builds a separate
 * instance.
 */
package com.veldatix.android.domain.usecase.mainorder;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MainOrderRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SubmitMainOrderUseCaseFactory implements Factory<GetMainOrderCodeUseCase> {
  public final Provider<MainOrderRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public SubmitMainOrderUseCaseFactory(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetMainOrderCodeUseCase get() {
    // The repository is resolved before the scheduler, following Java's left-to-right argument
    // order.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static SubmitMainOrderUseCaseFactory create(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new SubmitMainOrderUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static GetMainOrderCodeUseCase newInstance(MainOrderRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new GetMainOrderCodeUseCase(repository, schedulerProvider);
  }
}
