/*
 * Supplies SetEscapeToBuyAllUseCase objects through Dagger's Factory interface from an
 * EscapeRepository Provider and a scheduler Provider. get() obtains one value from each on every
 * call and passes them to newInstance, which invokes the two-argument SetEscapeToBuyAllUseCase
 * constructor. create builds the factory from the same two providers.
 */
package com.veldatix.android.domain.usecase.escape;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.EscapeRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SetEscapeToBuyAllUseCaseFactory implements Factory<SetEscapeToBuyAllUseCase> {
  public final Provider<EscapeRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public SetEscapeToBuyAllUseCaseFactory(
      Provider<EscapeRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SetEscapeToBuyAllUseCase get() {
    // A fresh SetEscapeToBuyAllUseCase is returned per call, while whether the repository and
    // scheduler are shared depends on the providers.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static SetEscapeToBuyAllUseCaseFactory create(
      Provider<EscapeRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new SetEscapeToBuyAllUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static SetEscapeToBuyAllUseCase newInstance(
      EscapeRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new SetEscapeToBuyAllUseCase(repository, schedulerProvider);
  }
}
