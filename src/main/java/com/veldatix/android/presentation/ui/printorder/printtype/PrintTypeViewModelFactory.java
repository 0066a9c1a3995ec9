/*
 * Builds a PrintTypeViewModel whose single dependency, the print-types use case, is taken from an
 * injected provider each time get() is called.
 */
package com.veldatix.android.presentation.ui.printorder.printtype;

import com.veldatix.android.domain.usecase.print.GetPrintTypesUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PrintTypeViewModelFactory implements Factory<PrintTypeViewModel> {
  public final Provider<GetPrintTypesUseCase> typesUseCaseProvider;

  public PrintTypeViewModelFactory(Provider<GetPrintTypesUseCase> typesUseCaseProvider) {
    this.typesUseCaseProvider = typesUseCaseProvider;
  }

  public static PrintTypeViewModelFactory create(
      Provider<GetPrintTypesUseCase> typesUseCaseProvider) {
    return new PrintTypeViewModelFactory(typesUseCaseProvider);
  }

  /**
   * Static entry point for building the view model from an already-resolved use case, without
   * going through a provider.
   */
  public static PrintTypeViewModel newInstance(GetPrintTypesUseCase getPrintTypesUseCase) {
    return new PrintTypeViewModel(getPrintTypesUseCase);
  }

  @Override
  public PrintTypeViewModel get() {
    return newInstance(typesUseCaseProvider.get());
  }
}
