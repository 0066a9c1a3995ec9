package com.veldatix.android.domain.usecase.print;

import com.veldatix.android.data.repository.PrintRepository;
import gh.a_2;
import hg.d_2;

/**
 * Builds GetPrintCartUseCase from a PrintRepository alone. Unlike its siblings, this factory holds
 * no scheduler.
 */
public final class PrintStatusUseCaseFactory implements d_2<GetPrintCartUseCase> {
  public final a_2<PrintRepository> repositoryProvider;

  public PrintStatusUseCaseFactory(a_2<PrintRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new GetPrintCartUseCase on every call, reading the single field each time.
   */
  @Override
  public GetPrintCartUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PrintStatusUseCaseFactory create(a_2<PrintRepository> repositoryProvider) {
    return new PrintStatusUseCaseFactory(repositoryProvider);
  }

  public static GetPrintCartUseCase newInstance(PrintRepository printRepository) {
    return new GetPrintCartUseCase(printRepository);
  }
}
