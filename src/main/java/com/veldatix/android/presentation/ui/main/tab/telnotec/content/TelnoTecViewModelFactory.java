package com.veldatix.android.presentation.ui.main.tab.telnotec.content;

import app.payment.order.PaymentRequestOrderStore;

import javax.inject.Provider;

import dagger.internal.Factory;

import order.additional.AdditionalOrderUseCase;

/**
 * Builds an TelnoTecViewModel from an additional-order use case and a payment order store. get()
 * returns a new view model on each call.
 */
public final class TelnoTecViewModelFactory implements Factory<TelnoTecViewModel> {
  public final Provider<AdditionalOrderUseCase> telnoTecUseCaseProvider;

  /**
   * Supplies the PaymentRequestOrderStore, passed second to the view model.
   */
  public final Provider<PaymentRequestOrderStore> telnoTecProvider;

  public TelnoTecViewModelFactory(Provider<AdditionalOrderUseCase> telnoTecUseCaseProvider,
      Provider<PaymentRequestOrderStore> telnoTecProvider) {
    this.telnoTecUseCaseProvider = telnoTecUseCaseProvider;
    this.telnoTecProvider = telnoTecProvider;
  }

  @Override
  public TelnoTecViewModel get() {
    return newInstance(telnoTecUseCaseProvider.get(), telnoTecProvider.get());
  }

  public static TelnoTecViewModelFactory create(
      Provider<AdditionalOrderUseCase> telnoTecUseCaseProvider,
      Provider<PaymentRequestOrderStore> telnoTecProvider) {
    return new TelnoTecViewModelFactory(telnoTecUseCaseProvider, telnoTecProvider);
  }

  public static TelnoTecViewModel newInstance(AdditionalOrderUseCase telnoTecUseCase,
      PaymentRequestOrderStore telnoTec) {
    return new TelnoTecViewModel(telnoTecUseCase, telnoTec);
  }
}
