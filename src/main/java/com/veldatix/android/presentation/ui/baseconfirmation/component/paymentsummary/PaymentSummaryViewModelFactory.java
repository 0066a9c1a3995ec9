package com.veldatix.android.presentation.ui.baseconfirmation.component.paymentsummary;

import com.veldatix.android.domain.usecase.GetTermAndCondUseCase;

import booking.terms.BookingTnCInteractor;

import gh.a_2;

import hg.d_2;

/**
 * Pairs a GetTermAndCondUseCase with a BookingTnCInteractor. The field named
 * paymentSummaryUseCaseProvider holds the interactor.
 */
public final class PaymentSummaryViewModelFactory implements d_2<PaymentSummaryViewModel> {
  public final a_2<GetTermAndCondUseCase> getTermAndCondUseCaseProvider;

  public final a_2<BookingTnCInteractor> paymentSummaryUseCaseProvider;

  public PaymentSummaryViewModelFactory(a_2<GetTermAndCondUseCase> getTermAndCondUseCaseProvider,
                                        a_2<BookingTnCInteractor> paymentSummaryUseCaseProvider) {
    this.getTermAndCondUseCaseProvider = getTermAndCondUseCaseProvider;
    this.paymentSummaryUseCaseProvider = paymentSummaryUseCaseProvider;
  }

  /**
   * The terms use case comes first and the interactor second, matching the constructor and
   * newInstance.
   */
  public static PaymentSummaryViewModelFactory create(
      a_2<GetTermAndCondUseCase> getTermAndCondUseCaseProvider,
      a_2<BookingTnCInteractor> paymentSummaryUseCaseProvider) {
    return new PaymentSummaryViewModelFactory(getTermAndCondUseCaseProvider, paymentSummaryUseCaseProvider);
  }

  public static PaymentSummaryViewModel newInstance(GetTermAndCondUseCase getTermAndCondUseCase,
                                                    BookingTnCInteractor bookingTnCInteractor) {
    return new PaymentSummaryViewModel(getTermAndCondUseCase, bookingTnCInteractor);
  }

  @Override
  public PaymentSummaryViewModel get() {
    // Each call yields a new PaymentSummaryViewModel built from both fields' get() results.
    return newInstance(getTermAndCondUseCaseProvider.get(), paymentSummaryUseCaseProvider.get());
  }
}
