/*
 * Builds ChangePasswordUseCase objects from an AuthRepository provider and a scheduler provider.
 * The providers are stored unchanged and resolved only when get() runs, which forwards both values
 * to newInstance.
 */
package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AuthRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserDetailsUseCaseFactory implements Factory<ChangePasswordUseCase> {
  public final Provider<AuthRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public UserDetailsUseCaseFactory(Provider<AuthRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the providers without calling them.
   */
  public static UserDetailsUseCaseFactory create(Provider<AuthRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new UserDetailsUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Takes the repository first and the scheduler second, matching the use case constructor call.
   */
  public static ChangePasswordUseCase newInstance(AuthRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new ChangePasswordUseCase(repository, schedulerProvider);
  }
}
