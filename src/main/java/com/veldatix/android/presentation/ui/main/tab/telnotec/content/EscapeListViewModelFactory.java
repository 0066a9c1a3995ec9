/*
 * Holds one provider for each of the view model's two dependencies; each get() pulls one instance
 * from both and hands them to newInstance, which calls the EscapeListViewModel constructor, while
 * create is a static shorthand for the constructor.
 */
package com.veldatix.android.presentation.ui.main.tab.telnotec.content;

import app.payment.order.PaymentRequestOrderStore;

import javax.inject.Provider;

import dagger.internal.Factory;

import order.additional.AdditionalOrderUseCase;

/**
 * Builds an EscapeListViewModel from an additional-order use case and a payment order store. get()
 * returns a new view model on each call.
 */
public final class EscapeListViewModelFactory implements Factory<EscapeListViewModel> {
  /**
   * Supplies the AdditionalOrderUseCase, which is passed first to the view model.
   */
  public final Provider<AdditionalOrderUseCase> additionalOrderUseCaseProvider;

  /**
   * Supplies the PaymentRequestOrderStore, passed second to the view model.
   */
  public final Provider<PaymentRequestOrderStore> paymentRequestOrderStoreProvider;

  public EscapeListViewModelFactory(Provider<AdditionalOrderUseCase> additionalOrderUseCaseProvider,
      Provider<PaymentRequestOrderStore> paymentRequestOrderStoreProvider) {
    this.additionalOrderUseCaseProvider = additionalOrderUseCaseProvider;
    this.paymentRequestOrderStoreProvider = paymentRequestOrderStoreProvider;
  }

  @Override
  public EscapeListViewModel get() {
    // Each provider's get() is called once per call here, and the results are passed in the view
    // model's constructor order.
    return newInstance(additionalOrderUseCaseProvider.get(), paymentRequestOrderStoreProvider.get());
  }

  public static EscapeListViewModelFactory create(
      Provider<AdditionalOrderUseCase> additionalOrderUseCaseProvider,
      Provider<PaymentRequestOrderStore> paymentRequestOrderStoreProvider) {
    return new EscapeListViewModelFactory(additionalOrderUseCaseProvider, paymentRequestOrderStoreProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies; the argument order
   * matches the view model's constructor.
   */
  public static EscapeListViewModel newInstance(AdditionalOrderUseCase additionalOrderUseCase,
      PaymentRequestOrderStore paymentRequestOrderStore) {
    return new EscapeListViewModel(additionalOrderUseCase, paymentRequestOrderStore);
  }
}
