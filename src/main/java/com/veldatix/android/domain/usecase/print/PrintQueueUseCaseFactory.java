package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;
import gh.a_2;
import hg.d_2;

/**
 * Builds SavePhotoQuantitiesUseCase from a PrintRepository and a BaseSchedulerProvider. The two
 * final fields are the only state this class holds.
 */
public final class PrintQueueUseCaseFactory implements d_2<SavePhotoQuantitiesUseCase> {
  public final a_2<PrintRepository> repositoryProvider;
  public final a_2<BaseSchedulerProvider> schedulerProvider;

  public PrintQueueUseCaseFactory(a_2<PrintRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Reads both fields on each call, repository first, and returns a fresh
   * SavePhotoQuantitiesUseCase.
   */
  @Override
  public SavePhotoQuantitiesUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PrintQueueUseCaseFactory create(a_2<PrintRepository> repositoryProvider, a_2<BaseSchedulerProvider> schedulerProvider) {
    return new PrintQueueUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Static and stateless; it takes the repository first and the scheduler second.
   */
  public static SavePhotoQuantitiesUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new SavePhotoQuantitiesUseCase(printRepository, schedulerProvider);
  }
}
