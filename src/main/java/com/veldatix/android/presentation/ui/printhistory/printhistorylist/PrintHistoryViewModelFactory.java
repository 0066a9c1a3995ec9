/*
 * Supplies PrintHistoryViewModel to Dagger: get takes a GetPrintHistoryUseCase from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.veldatix.android.presentation.ui.printhistory.printhistorylist;

import com.veldatix.android.domain.usecase.print.GetPrintHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintHistoryViewModelFactory implements Factory<PrintHistoryViewModel> {
  public final Provider<GetPrintHistoryUseCase> printHistoryUseCaseProvider;

  public PrintHistoryViewModelFactory(
      Provider<GetPrintHistoryUseCase> printHistoryUseCaseProvider) {
    this.printHistoryUseCaseProvider = printHistoryUseCaseProvider;
  }

  public static PrintHistoryViewModelFactory create(
      Provider<GetPrintHistoryUseCase> printHistoryUseCaseProvider) {
    return new PrintHistoryViewModelFactory(printHistoryUseCaseProvider);
  }

  public static PrintHistoryViewModel newInstance(GetPrintHistoryUseCase printHistoryUseCase) {
    return new PrintHistoryViewModel(printHistoryUseCase);
  }

  @Override
  public PrintHistoryViewModel get() {
    // Each call queries the provider afresh and builds a separate view model, so no view model is
    // cached here.
    return newInstance(printHistoryUseCaseProvider.get());
  }
}
