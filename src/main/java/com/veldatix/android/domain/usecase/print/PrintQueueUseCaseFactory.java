/*
 * Produces SavePhotoQuantitiesUseCase objects for Dagger from a PrintRepository and a
 * BaseSchedulerProvider. get() resolves the two providers and delegates to newInstance. The
 * factory caches nothing, so each get() call constructs a separate use case.
 */
package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrintQueueUseCaseFactory implements Factory<SavePhotoQuantitiesUseCase> {
  public final Provider<PrintRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public PrintQueueUseCaseFactory(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SavePhotoQuantitiesUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PrintQueueUseCaseFactory create(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PrintQueueUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * The one place that calls the SavePhotoQuantitiesUseCase constructor; get() routes through it,
   * so argument changes belong here.
   */
  public static SavePhotoQuantitiesUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new SavePhotoQuantitiesUseCase(printRepository, schedulerProvider);
  }
}
