/*
 * Builds GetPrintProvincesUseCase objects for Dagger by pairing a PrintRepository with a
 * BaseSchedulerProvider. get() pulls a value from each stored provider and passes them to
 * newInstance, which calls the constructor. Repeated get() calls return distinct use cases.
 */
package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrintRecipientListUseCaseFactory implements Factory<GetPrintProvincesUseCase> {
  /**
   * Left unresolved so nothing is looked up until get() runs.
   */
  public final Provider<PrintRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public PrintRecipientListUseCaseFactory(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPrintProvincesUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PrintRecipientListUseCaseFactory create(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PrintRecipientListUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Usable directly when the dependencies are already resolved.
   */
  public static GetPrintProvincesUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetPrintProvincesUseCase(printRepository, schedulerProvider);
  }
}
