/*
 * Creates NewPaymentSummaryViewModel instances for Dagger from the same two kinds of dependency
 * that PaymentSummaryViewModelFactory takes: a terms-and-conditions use case and a
 * BookingTnCInteractor. get resolves both providers on every call, in constructor order, and
 * newInstance forwards them. Each call therefore returns a new view model.
 */
package com.veldatix.android.presentation.ui.baseconfirmationnew.component.paymentsummary;

import com.veldatix.android.domain.usecase.GetTermAndCondUseCase;

import booking.terms.BookingTnCInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewPaymentSummaryViewModelFactory implements Factory<NewPaymentSummaryViewModel> {
  public final Provider<GetTermAndCondUseCase> getTermAndCondUseCaseProvider;

  /**
   * Holds the BookingTnCInteractor provider that fills the second constructor argument.
   */
  public final Provider<BookingTnCInteractor> paymentSummaryUseCaseProvider;

  public NewPaymentSummaryViewModelFactory(Provider<GetTermAndCondUseCase> getTermAndCondUseCaseProvider,
                                           Provider<BookingTnCInteractor> paymentSummaryUseCaseProvider) {
    this.getTermAndCondUseCaseProvider = getTermAndCondUseCaseProvider;
    this.paymentSummaryUseCaseProvider = paymentSummaryUseCaseProvider;
  }

  public static NewPaymentSummaryViewModelFactory create(
      Provider<GetTermAndCondUseCase> getTermAndCondUseCaseProvider,
      Provider<BookingTnCInteractor> paymentSummaryUseCaseProvider) {
    return new NewPaymentSummaryViewModelFactory(getTermAndCondUseCaseProvider, paymentSummaryUseCaseProvider);
  }

  /**
   * Static path that builds the view model from ready instances and bypasses the providers.
   */
  public static NewPaymentSummaryViewModel newInstance(GetTermAndCondUseCase getTermAndCondUseCase,
                                                       BookingTnCInteractor bookingTnCInteractor) {
    return new NewPaymentSummaryViewModel(getTermAndCondUseCase, bookingTnCInteractor);
  }

  @Override
  public NewPaymentSummaryViewModel get() {
    return newInstance(getTermAndCondUseCaseProvider.get(), paymentSummaryUseCaseProvider.get());
  }
}
