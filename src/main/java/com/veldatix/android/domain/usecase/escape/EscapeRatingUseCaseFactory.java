/*
 * Supplies GetPhotoDetailsUseCase objects through Dagger's Factory interface, pairing an
 * EscapeRepository Provider with a scheduler Provider. Each get() resolves both, repository first,
 * and hands them to newInstance, which calls the two-argument GetPhotoDetailsUseCase constructor.
 * create wraps the public constructor.
 */
package com.veldatix.android.domain.usecase.escape;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.EscapeRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class EscapeRatingUseCaseFactory implements Factory<GetPhotoDetailsUseCase> {
  public final Provider<EscapeRepository> repositoryProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public EscapeRatingUseCaseFactory(
      Provider<EscapeRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPhotoDetailsUseCase get() {
    // A new GetPhotoDetailsUseCase is built on every call, so holding one shared instance has to
    // happen outside this factory.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static EscapeRatingUseCaseFactory create(
      Provider<EscapeRepository> repositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new EscapeRatingUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static GetPhotoDetailsUseCase newInstance(
      EscapeRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new GetPhotoDetailsUseCase(repository, schedulerProvider);
  }
}
