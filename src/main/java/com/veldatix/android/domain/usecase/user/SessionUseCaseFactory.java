/*
 * Builds CheckEmailUseCase objects from an AuthRepository provider and a scheduler provider. get()
 * reads both providers on each call and forwards the values to newInstance, so no dependency is
 * cached here.
 */
package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AuthRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionUseCaseFactory implements Factory<CheckEmailUseCase> {
  public final Provider<AuthRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public SessionUseCaseFactory(Provider<AuthRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CheckEmailUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers are stored as given and are not resolved
   * until get().
   */
  public static SessionUseCaseFactory create(Provider<AuthRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new SessionUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Takes the repository first and the scheduler second, the same order the use case constructor
   * is called with.
   */
  public static CheckEmailUseCase newInstance(AuthRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new CheckEmailUseCase(repository, schedulerProvider);
  }
}
