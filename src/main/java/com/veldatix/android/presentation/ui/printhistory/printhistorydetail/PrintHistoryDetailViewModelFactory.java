/*
 * Supplies PrintHistoryDetailViewModel to Dagger: get takes a GetPrintOrderUseCase from the stored
 * provider and passes it to newInstance, which calls the constructor. create and the public
 * constructor both just store that provider.
 */
package com.veldatix.android.presentation.ui.printhistory.printhistorydetail;

import com.veldatix.android.domain.usecase.print.GetPrintOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintHistoryDetailViewModelFactory implements Factory<PrintHistoryDetailViewModel> {
  public final Provider<GetPrintOrderUseCase> printHistoryDetailUseCaseProvider;

  public PrintHistoryDetailViewModelFactory(
      Provider<GetPrintOrderUseCase> printHistoryDetailUseCaseProvider) {
    this.printHistoryDetailUseCaseProvider = printHistoryDetailUseCaseProvider;
  }

  public static PrintHistoryDetailViewModelFactory create(
      Provider<GetPrintOrderUseCase> printHistoryDetailUseCaseProvider) {
    return new PrintHistoryDetailViewModelFactory(printHistoryDetailUseCaseProvider);
  }

  public static PrintHistoryDetailViewModel newInstance(
      GetPrintOrderUseCase printHistoryDetailUseCase) {
    return new PrintHistoryDetailViewModel(printHistoryDetailUseCase);
  }

  @Override
  public PrintHistoryDetailViewModel get() {
    // The provider is asked again on each call, so every get yields a new view model.
    return newInstance(printHistoryDetailUseCaseProvider.get());
  }
}
