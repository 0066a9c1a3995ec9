package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AuthRepository;

import javax.inject.Provider;

import factory.Factory;

import session.SessionFlagStore;

/**
 * Supplies AuthenticatedUseCase, combining the SessionFlagStore with AuthRepository and scheduler.
 * Each get() returns a new instance.
 */
public final class AuthenticatedUseCaseFactory implements Factory<AuthenticatedUseCase> {
  public final Provider<SessionFlagStore> preferenceStoreProvider;

  public final Provider<AuthRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public AuthenticatedUseCaseFactory(
      Provider<SessionFlagStore> preferenceStoreProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AuthenticatedUseCase get() {
    // Order is store, repository, scheduler. Both newInstance and the AuthenticatedUseCase
    // constructor take this same order.
    return newInstance(preferenceStoreProvider.get(), repositoryProvider.get(), schedulerProvider.get());
  }

  public static AuthenticatedUseCaseFactory create(
      Provider<SessionFlagStore> preferenceStoreProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new AuthenticatedUseCaseFactory(preferenceStoreProvider, repositoryProvider, schedulerProvider);
  }

  /**
   * Builds without providers, from dependencies the caller already holds.
   */
  public static AuthenticatedUseCase newInstance(
      SessionFlagStore preferenceStore, AuthRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new AuthenticatedUseCase(preferenceStore, repository, schedulerProvider);
  }
}
