/*
 * Builds ValidateOtpUseCase objects for dependency injection from three providers: a
 * SessionFlagStore, an AuthRepository and a BaseSchedulerProvider. The instance method get()
 * resolves each provider at call time and hands the three values to the static newInstance, which
 * is the one place that calls the use case constructor. The static create is an alternative to
 * calling the constructor directly.
 */
package com.veldatix.android.domain.usecase.user;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.AuthRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import session.SessionFlagStore;

/**
 * Supplies ValidateOtpUseCase, combining the SessionFlagStore with AuthRepository and scheduler.
 * Each get() returns a new instance.
 */
public final class AuthenticatedUseCaseFactory implements Factory<ValidateOtpUseCase> {
  /**
   * This provider is asked again on every get(), so whether use cases share one store depends on
   * how the provider is bound.
   */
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
  public ValidateOtpUseCase get() {
    // Order is store, repository, scheduler. Both newInstance and the ValidateOtpUseCase
    // constructor take this same order.
    return newInstance(preferenceStoreProvider.get(), repositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Only wraps the three providers; nothing is resolved until get() is called.
   */
  public static AuthenticatedUseCaseFactory create(
      Provider<SessionFlagStore> preferenceStoreProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new AuthenticatedUseCaseFactory(preferenceStoreProvider, repositoryProvider, schedulerProvider);
  }

  public static ValidateOtpUseCase newInstance(
      SessionFlagStore preferenceStore, AuthRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new ValidateOtpUseCase(preferenceStore, repository, schedulerProvider);
  }
}
