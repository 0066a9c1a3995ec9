package com.veldatix.android.presentation.ui.baseconfirmation.component.credit;

import com.veldatix.android.domain.usecase.GetTotalCreditUseCase;

import gh.a_2;

import hg.d_2;

/**
 * A single-field factory that produces a new PaymentCreditViewModel on each get() call.
 */
public final class PaymentCreditViewModelFactory implements d_2<PaymentCreditViewModel> {
  public final a_2<GetTotalCreditUseCase> getTotalCreditUseCaseProvider;

  public PaymentCreditViewModelFactory(a_2<GetTotalCreditUseCase> getTotalCreditUseCaseProvider) {
    this.getTotalCreditUseCaseProvider = getTotalCreditUseCaseProvider;
  }

  public static PaymentCreditViewModelFactory create(
      a_2<GetTotalCreditUseCase> getTotalCreditUseCaseProvider) {
    return new PaymentCreditViewModelFactory(getTotalCreditUseCaseProvider);
  }

  public static PaymentCreditViewModel newInstance(GetTotalCreditUseCase getTotalCreditUseCase) {
    return new PaymentCreditViewModel(getTotalCreditUseCase);
  }

  @Override
  public PaymentCreditViewModel get() {
    // The field's get() is called every time, and this class keeps no GetTotalCreditUseCase of its
    // own.
    return newInstance(getTotalCreditUseCaseProvider.get());
  }
}
