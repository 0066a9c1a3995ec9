/*
 * Provides GetPrintCartUseCase objects to Dagger using one PrintRepository provider and no
 * scheduler. get() resolves the repository and passes it to newInstance, which builds a new use
 * case on each call.
 */
package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.data.repository.PrintRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrintStatusUseCaseFactory implements Factory<GetPrintCartUseCase> {
  public final Provider<PrintRepository> repositoryProvider;

  public PrintStatusUseCaseFactory(Provider<PrintRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPrintCartUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PrintStatusUseCaseFactory create(Provider<PrintRepository> repositoryProvider) {
    return new PrintStatusUseCaseFactory(repositoryProvider);
  }

  /**
   * Takes only the repository, matching the one-argument use case constructor.
   */
  public static GetPrintCartUseCase newInstance(PrintRepository printRepository) {
    return new GetPrintCartUseCase(printRepository);
  }
}
