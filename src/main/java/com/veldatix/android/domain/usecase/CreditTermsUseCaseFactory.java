/*
 * Dagger factory that produces CreditTermsUseCase objects from a UserRepository provider and a
 * scheduler provider. The constructor only stores the providers. get() resolves them and forwards
 * the values to newInstance, which calls the use case constructor.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.UserRepository;

public final class CreditTermsUseCaseFactory implements dagger.internal.Factory<CreditTermsUseCase> {
  public final javax.inject.Provider<UserRepository> repositoryProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  public CreditTermsUseCaseFactory(javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CreditTermsUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static method that does the same as the constructor, so callers can create the factory without
   * naming its constructor.
   */
  public static CreditTermsUseCaseFactory create(javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new CreditTermsUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Builds the use case directly from supplied values, bypassing the providers entirely.
   */
  public static CreditTermsUseCase newInstance(UserRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new CreditTermsUseCase(repository, schedulerProvider);
  }
}
