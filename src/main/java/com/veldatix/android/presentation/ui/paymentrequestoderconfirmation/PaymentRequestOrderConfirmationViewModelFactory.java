/*
 * Supplies PaymentRequestOrderConfirmationViewModel to Dagger. Six providers, one per constructor
 * argument, are stored at construction. get asks each provider for a value and passes the six
 * results to newInstance, which calls the constructor in the same order: the payment request order
 * use case, the pair use case, the order store, the login check, the PayPal confirmation use case
 * and the user lookup.
 */
package com.veldatix.android.presentation.ui.paymentrequestoderconfirmation;

import app.checkout.ConfirmPaypalUseCase;

import app.payment.order.PaymentRequestOrderPairUseCase;
import app.payment.order.PaymentRequestOrderStore;
import app.payment.order.PaymentRequestOrderUseCase;

import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRequestOrderConfirmationViewModelFactory implements Factory<PaymentRequestOrderConfirmationViewModel> {
  /**
   * navigationProvider yields the PaymentRequestOrderUseCase, orderProvider the
   * PaymentRequestOrderPairUseCase and paymentProvider the PaymentRequestOrderStore; newInstance
   * takes them as its first three arguments in that order.
   */
  public final Provider<PaymentRequestOrderUseCase> navigationProvider;

  public final Provider<PaymentRequestOrderPairUseCase> orderProvider;

  public final Provider<PaymentRequestOrderStore> paymentProvider;

  public final Provider<CheckIsLoggedInUseCase> checkLoggedInUseCaseProvider;

  /**
   * sessionProvider yields the ConfirmPaypalUseCase, which becomes the fifth constructor argument.
   */
  public final Provider<ConfirmPaypalUseCase> sessionProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public PaymentRequestOrderConfirmationViewModelFactory(
      Provider<PaymentRequestOrderUseCase> navigationProvider,
      Provider<PaymentRequestOrderPairUseCase> orderProvider,
      Provider<PaymentRequestOrderStore> paymentProvider,
      Provider<CheckIsLoggedInUseCase> checkLoggedInUseCaseProvider,
      Provider<ConfirmPaypalUseCase> sessionProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.orderProvider = orderProvider;
    this.paymentProvider = paymentProvider;
    this.checkLoggedInUseCaseProvider = checkLoggedInUseCaseProvider;
    this.sessionProvider = sessionProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  public static PaymentRequestOrderConfirmationViewModelFactory create(
      Provider<PaymentRequestOrderUseCase> navigationProvider,
      Provider<PaymentRequestOrderPairUseCase> orderProvider,
      Provider<PaymentRequestOrderStore> paymentProvider,
      Provider<CheckIsLoggedInUseCase> checkLoggedInUseCaseProvider,
      Provider<ConfirmPaypalUseCase> sessionProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new PaymentRequestOrderConfirmationViewModelFactory(navigationProvider, orderProvider, paymentProvider, checkLoggedInUseCaseProvider, sessionProvider, getUserUseCaseProvider);
  }

  public static PaymentRequestOrderConfirmationViewModel newInstance(
      PaymentRequestOrderUseCase navigation, PaymentRequestOrderPairUseCase order,
      PaymentRequestOrderStore payment, CheckIsLoggedInUseCase checkIsLoggedInUseCase, ConfirmPaypalUseCase session,
      GetUserUseCase getUserUseCase) {
    // Arguments are passed by position. If the view model's constructor gains, loses or reorders a
    // parameter, this line, get and the provider fields must change together.
    return new PaymentRequestOrderConfirmationViewModel(navigation, order, payment, checkIsLoggedInUseCase, session, getUserUseCase);
  }

  @Override
  public PaymentRequestOrderConfirmationViewModel get() {
    // Every call queries all six providers again and returns a new view model.
    return newInstance(navigationProvider.get(), orderProvider.get(), paymentProvider.get(), checkLoggedInUseCaseProvider.get(), sessionProvider.get(), getUserUseCaseProvider.get());
  }
}
