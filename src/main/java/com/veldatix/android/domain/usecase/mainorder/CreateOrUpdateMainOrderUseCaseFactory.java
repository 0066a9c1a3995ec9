/*
 * Creates CreateOrUpdateMainOrderUseCase instances for Dagger. The static create method wraps the
 * two providers in a factory. Each get() call then pulls a repository and a scheduler provider
 * from them and passes both to newInstance, producing a new use case every time.
 */
package com.veldatix.android.domain.usecase.mainorder;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.MainOrderRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CreateOrUpdateMainOrderUseCaseFactory implements Factory<CreateOrUpdateMainOrderUseCase> {
  public final Provider<MainOrderRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public CreateOrUpdateMainOrderUseCaseFactory(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CreateOrUpdateMainOrderUseCase get() {
    // Both providers are read on every call; whether they return shared objects depends on their
    // own bindings.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static CreateOrUpdateMainOrderUseCaseFactory create(Provider<MainOrderRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new CreateOrUpdateMainOrderUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static CreateOrUpdateMainOrderUseCase newInstance(MainOrderRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new CreateOrUpdateMainOrderUseCase(repository, schedulerProvider);
  }
}
