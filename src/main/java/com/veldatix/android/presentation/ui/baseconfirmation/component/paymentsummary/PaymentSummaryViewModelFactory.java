/*
 * Creates PaymentSummaryViewModel instances for Dagger from a terms-and-conditions use case
 * provider and a BookingTnCInteractor provider. get resolves both providers, the terms use case
 * first. newInstance then passes them to the view model constructor in that order, and a new view
 * model comes back on each call.
 */
package com.veldatix.android.presentation.ui.baseconfirmation.component.paymentsummary;

import com.veldatix.android.domain.usecase.GetTermAndCondUseCase;

import booking.terms.BookingTnCInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentSummaryViewModelFactory implements Factory<PaymentSummaryViewModel> {
  public final Provider<GetTermAndCondUseCase> getTermAndCondUseCaseProvider;

  /**
   * Holds the BookingTnCInteractor provider, which fills the view model's second constructor
   * argument.
   */
  public final Provider<BookingTnCInteractor> paymentSummaryUseCaseProvider;

  public PaymentSummaryViewModelFactory(Provider<GetTermAndCondUseCase> getTermAndCondUseCaseProvider,
                                        Provider<BookingTnCInteractor> paymentSummaryUseCaseProvider) {
    this.getTermAndCondUseCaseProvider = getTermAndCondUseCaseProvider;
    this.paymentSummaryUseCaseProvider = paymentSummaryUseCaseProvider;
  }

  public static PaymentSummaryViewModelFactory create(
      Provider<GetTermAndCondUseCase> getTermAndCondUseCaseProvider,
      Provider<BookingTnCInteractor> paymentSummaryUseCaseProvider) {
    return new PaymentSummaryViewModelFactory(getTermAndCondUseCaseProvider, paymentSummaryUseCaseProvider);
  }

  public static PaymentSummaryViewModel newInstance(GetTermAndCondUseCase getTermAndCondUseCase,
                                                    BookingTnCInteractor bookingTnCInteractor) {
    return new PaymentSummaryViewModel(getTermAndCondUseCase, bookingTnCInteractor);
  }

  @Override
  public PaymentSummaryViewModel get() {
    // If either provider throws, the exception leaves get and no view model is created.
    return newInstance(getTermAndCondUseCaseProvider.get(), paymentSummaryUseCaseProvider.get());
  }
}
