/*
 * Supplies ShareUseCase objects through Dagger's Factory interface from a UserRepository Provider
 * and a scheduler Provider. get() resolves both on each call and forwards them through newInstance
 * to the ShareUseCase constructor. The factory keeps no state beyond the two providers.
 */
package com.veldatix.android.domain.usecase.escape;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.UserRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class EscapeStateUseCaseFactory implements Factory<ShareUseCase> {
  public final Provider<UserRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public EscapeStateUseCaseFactory(
      Provider<UserRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ShareUseCase get() {
    // If either provider throws, the exception propagates and no ShareUseCase is built.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static EscapeStateUseCaseFactory create(
      Provider<UserRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new EscapeStateUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static ShareUseCase newInstance(
      UserRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new ShareUseCase(repository, schedulerProvider);
  }
}
