/*
 * Creates GetPrintAvailabilityUseCase objects for Dagger. create and the constructor only capture
 * a PrintRepository provider and a scheduler provider. get() resolves them at call time and passes
 * both to newInstance, which builds and returns a new use case each time.
 */
package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.data.repository.PrintRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrintHistoryUseCaseFactory implements Factory<GetPrintAvailabilityUseCase> {
  public final Provider<PrintRepository> repositoryProvider;
  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public PrintHistoryUseCaseFactory(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPrintAvailabilityUseCase get() {
    // Whether the repository or scheduler returned here is shared across calls depends on the
    // providers' own bindings, not on this factory.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static PrintHistoryUseCaseFactory create(Provider<PrintRepository> repositoryProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PrintHistoryUseCaseFactory(repositoryProvider, schedulerProvider);
  }

  public static GetPrintAvailabilityUseCase newInstance(PrintRepository printRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new GetPrintAvailabilityUseCase(printRepository, schedulerProvider);
  }
}
