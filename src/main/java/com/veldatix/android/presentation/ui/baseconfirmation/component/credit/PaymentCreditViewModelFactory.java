/*
 * Creates PaymentCreditViewModel instances for Dagger from a single GetTotalCreditUseCase
 * provider. get resolves the provider each time and passes the use case to newInstance, so every
 * call produces a new view model.
 */
package com.veldatix.android.presentation.ui.baseconfirmation.component.credit;

import com.veldatix.android.domain.usecase.GetTotalCreditUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentCreditViewModelFactory implements Factory<PaymentCreditViewModel> {
  public final Provider<GetTotalCreditUseCase> getTotalCreditUseCaseProvider;

  public PaymentCreditViewModelFactory(Provider<GetTotalCreditUseCase> getTotalCreditUseCaseProvider) {
    this.getTotalCreditUseCaseProvider = getTotalCreditUseCaseProvider;
  }

  public static PaymentCreditViewModelFactory create(
      Provider<GetTotalCreditUseCase> getTotalCreditUseCaseProvider) {
    return new PaymentCreditViewModelFactory(getTotalCreditUseCaseProvider);
  }

  /**
   * Builds the view model directly from a ready use case, without going through a provider.
   */
  public static PaymentCreditViewModel newInstance(GetTotalCreditUseCase getTotalCreditUseCase) {
    return new PaymentCreditViewModel(getTotalCreditUseCase);
  }

  @Override
  public PaymentCreditViewModel get() {
    return newInstance(getTotalCreditUseCaseProvider.get());
  }
}
