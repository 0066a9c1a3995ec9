/*
 * Builds DisconnectFacebookUseCase objects from an AuthRepository provider and a scheduler
 * provider. get() resolves both on each call and forwards them to newInstance; the factory holds
 * no other state.
 */
package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AuthRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserAccountUseCaseFactory implements Factory<DisconnectFacebookUseCase> {
  public final Provider<AuthRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public UserAccountUseCaseFactory(Provider<AuthRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DisconnectFacebookUseCase get() {
    // The repository is resolved before the scheduler, and both are looked up again on every call.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static UserAccountUseCaseFactory create(Provider<AuthRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new UserAccountUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Lets code outside injection build the use case from ready values, with the repository first
   * and the scheduler second.
   */
  public static DisconnectFacebookUseCase newInstance(AuthRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new DisconnectFacebookUseCase(repository, schedulerProvider);
  }
}
