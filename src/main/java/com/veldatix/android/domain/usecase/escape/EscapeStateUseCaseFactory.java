package com.veldatix.android.domain.usecase.escape;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.UserRepository;
import gh.a_2;
import hg.d_2;

/**
 * Supplies ShareUseCase from UserRepository and a scheduler provider. The type parameter, not the
 * class name, decides the product.
 */
public final class EscapeStateUseCaseFactory implements d_2<ShareUseCase> {
  public final a_2<UserRepository> repositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public EscapeStateUseCaseFactory(
      a_2<UserRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ShareUseCase get() {
    // Both providers are read on each call, repository first. A null provider surfaces here rather
    // than at construction.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static EscapeStateUseCaseFactory create(
      a_2<UserRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new EscapeStateUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static ShareUseCase newInstance(
      UserRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new ShareUseCase(repository, schedulerProvider);
  }
}
