package com.veldatix.android.presentation.ui.baseconfirmationnew.component.paymentsummary;

import com.veldatix.android.domain.usecase.GetTermAndCondUseCase;

import booking.terms.BookingTnCInteractor;

import gh.a_2;

import hg.d_2;

/**
 * Takes the same two dependencies as PaymentSummaryViewModelFactory but builds a
 * NewPaymentSummaryViewModel. paymentSummaryUseCaseProvider holds the BookingTnCInteractor.
 */
public final class NewPaymentSummaryViewModelFactory implements d_2<NewPaymentSummaryViewModel> {
  public final a_2<GetTermAndCondUseCase> getTermAndCondUseCaseProvider;

  public final a_2<BookingTnCInteractor> paymentSummaryUseCaseProvider;

  public NewPaymentSummaryViewModelFactory(a_2<GetTermAndCondUseCase> getTermAndCondUseCaseProvider,
                                           a_2<BookingTnCInteractor> paymentSummaryUseCaseProvider) {
    this.getTermAndCondUseCaseProvider = getTermAndCondUseCaseProvider;
    this.paymentSummaryUseCaseProvider = paymentSummaryUseCaseProvider;
  }

  /**
   * The terms use case comes first and the interactor second, in create, the constructor and
   * newInstance alike.
   */
  public static NewPaymentSummaryViewModelFactory create(
      a_2<GetTermAndCondUseCase> getTermAndCondUseCaseProvider,
      a_2<BookingTnCInteractor> paymentSummaryUseCaseProvider) {
    return new NewPaymentSummaryViewModelFactory(getTermAndCondUseCaseProvider, paymentSummaryUseCaseProvider);
  }

  public static NewPaymentSummaryViewModel newInstance(GetTermAndCondUseCase getTermAndCondUseCase,
                                                       BookingTnCInteractor bookingTnCInteractor) {
    return new NewPaymentSummaryViewModel(getTermAndCondUseCase, bookingTnCInteractor);
  }

  @Override
  public NewPaymentSummaryViewModel get() {
    // A new view model is made on every call.
    return newInstance(getTermAndCondUseCaseProvider.get(), paymentSummaryUseCaseProvider.get());
  }
}
