/*
 * Dagger factory producing UspUseCase from a UspRepository provider and a scheduler provider.
 * get() resolves both providers and delegates to newInstance, which calls the UspUseCase
 * constructor.
 */
package com.veldatix.android.domain.usecase;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.UspRepository;

/**
 * Every get() builds a fresh UspUseCase; this class keeps no instance of its own.
 */
public final class GetUspUseCaseFactory implements dagger.internal.Factory<UspUseCase> {
  public final javax.inject.Provider<UspRepository> repositoryProvider;

  public final javax.inject.Provider<BaseSchedulerProvider> schedulerProvider;

  public GetUspUseCaseFactory(javax.inject.Provider<UspRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The return type is UspUseCase, the type given as this factory's Factory type argument.
   */
  @Override
  public UspUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Wraps the constructor; the providers are not called until get() runs.
   */
  public static GetUspUseCaseFactory create(javax.inject.Provider<UspRepository> repositoryProvider,
      javax.inject.Provider<BaseSchedulerProvider> schedulerProvider) {
    return new GetUspUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static UspUseCase newInstance(UspRepository repository,
      BaseSchedulerProvider schedulerProvider) {
    return new UspUseCase(repository, schedulerProvider);
  }
}
