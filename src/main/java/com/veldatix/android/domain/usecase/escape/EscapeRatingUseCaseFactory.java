package com.veldatix.android.domain.usecase.escape;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.EscapeRepository;
import gh.a_2;
import hg.d_2;

/**
 * Supplies GetPhotoDetailsUseCase from EscapeRepository and a scheduler provider. The type
 * parameter, not the class name, decides the product.
 */
public final class EscapeRatingUseCaseFactory implements d_2<GetPhotoDetailsUseCase> {
  public final a_2<EscapeRepository> repositoryProvider;

  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public EscapeRatingUseCaseFactory(
      a_2<EscapeRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPhotoDetailsUseCase get() {
    // Each call resolves both providers anew, so two calls give two independent use cases.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static EscapeRatingUseCaseFactory create(
      a_2<EscapeRepository> repositoryProvider,
      a_2<BaseSchedulerProvider> schedulerProvider) {
    return new EscapeRatingUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static GetPhotoDetailsUseCase newInstance(
      EscapeRepository repository, BaseSchedulerProvider schedulerProvider) {
    return new GetPhotoDetailsUseCase(repository, schedulerProvider);
  }
}
