/*
 * Assembles a PrintTypeDetailViewModel from a use case that loads one print type and another that
 * records the selected print type. Both providers are held from construction and resolved only
 * inside get(). get() delegates to newInstance, so the direct path and the provider-based path
 * share one construction step.
 */
package com.veldatix.android.presentation.ui.printorder.printtypedetail;

import com.veldatix.android.domain.usecase.print.GetPrintTypeUseCase;
import com.veldatix.android.domain.usecase.print.SetSelectedPrintTypeUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PrintTypeDetailViewModelFactory implements Factory<PrintTypeDetailViewModel> {
  public final Provider<GetPrintTypeUseCase> typeUseCaseProvider;

  /**
   * Yields SetSelectedPrintTypeUseCase, the view model's second constructor argument.
   */
  public final Provider<SetSelectedPrintTypeUseCase> typeDetailUseCaseProvider;

  public PrintTypeDetailViewModelFactory(Provider<GetPrintTypeUseCase> typeUseCaseProvider,
      Provider<SetSelectedPrintTypeUseCase> typeDetailUseCaseProvider) {
    this.typeUseCaseProvider = typeUseCaseProvider;
    this.typeDetailUseCaseProvider = typeDetailUseCaseProvider;
  }

  public static PrintTypeDetailViewModelFactory create(
      Provider<GetPrintTypeUseCase> typeUseCaseProvider,
      Provider<SetSelectedPrintTypeUseCase> typeDetailUseCaseProvider) {
    return new PrintTypeDetailViewModelFactory(typeUseCaseProvider, typeDetailUseCaseProvider);
  }

  public static PrintTypeDetailViewModel newInstance(GetPrintTypeUseCase getPrintTypeUseCase,
      SetSelectedPrintTypeUseCase setSelectedPrintTypeUseCase) {
    return new PrintTypeDetailViewModel(getPrintTypeUseCase, setSelectedPrintTypeUseCase);
  }

  @Override
  public PrintTypeDetailViewModel get() {
    // The two parameter types differ, so a swapped argument order here or in newInstance is
    // rejected at compile time.
    return newInstance(typeUseCaseProvider.get(), typeDetailUseCaseProvider.get());
  }
}
