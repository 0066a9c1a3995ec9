/*
 * Builds AdditionalOrderConfirmationViewModel objects from six use case providers. The constructor
 * and create only store the providers. get() resolves all six on every call and passes them to
 * newInstance, the one place that calls the view model constructor. Nothing is cached, so every
 * get() yields a new view model whose dependencies are whatever the providers return at that
 * moment.
 */
package com.veldatix.android.presentation.ui.additionalorderconfirmation;

import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import order.additional.AdditionalOrderUseCase;
import order.additional.AdditionalOrdersUseCase;
import order.additional.AdditionalPaymentsUseCase;

import app.checkout.ConfirmPaypalUseCase;

public final class AdditionalOrderConfirmationViewModelFactory implements Factory<AdditionalOrderConfirmationViewModel> {
  public final Provider<AdditionalOrdersUseCase> orderRepositoryProvider;

  public final Provider<AdditionalPaymentsUseCase> addressRepositoryProvider;

  public final Provider<AdditionalOrderUseCase> paymentRepositoryProvider;

  public final Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider;

  public final Provider<ConfirmPaypalUseCase> cartRepositoryProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Stores each provider unchanged; none is called until get().
   */
  public AdditionalOrderConfirmationViewModelFactory(
      Provider<AdditionalOrdersUseCase> orderRepositoryProvider,
      Provider<AdditionalPaymentsUseCase> addressRepositoryProvider,
      Provider<AdditionalOrderUseCase> paymentRepositoryProvider,
      Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider,
      Provider<ConfirmPaypalUseCase> cartRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.checkIsLoggedInUseCaseProvider = checkIsLoggedInUseCaseProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public AdditionalOrderConfirmationViewModel get() {
    // Arguments follow the field order, which is also newInstance's parameter order:
    // AdditionalOrdersUseCase, AdditionalPaymentsUseCase, AdditionalOrderUseCase,
    // CheckIsLoggedInUseCase, ConfirmPaypalUseCase, then GetUserUseCase.
    return newInstance(orderRepositoryProvider.get(), addressRepositoryProvider.get(), paymentRepositoryProvider.get(), checkIsLoggedInUseCaseProvider.get(), cartRepositoryProvider.get(), getUserUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order; no provider is
   * resolved here.
   */
  public static AdditionalOrderConfirmationViewModelFactory create(
      Provider<AdditionalOrdersUseCase> orderRepositoryProvider,
      Provider<AdditionalPaymentsUseCase> addressRepositoryProvider,
      Provider<AdditionalOrderUseCase> paymentRepositoryProvider,
      Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider,
      Provider<ConfirmPaypalUseCase> cartRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new AdditionalOrderConfirmationViewModelFactory(orderRepositoryProvider, addressRepositoryProvider, paymentRepositoryProvider, checkIsLoggedInUseCaseProvider, cartRepositoryProvider, getUserUseCaseProvider);
  }

  /**
   * Builds the view model from ready values without any providers, so code outside injection can
   * call it directly; the parameters reach the view model constructor in the order they are
   * received.
   */
  public static AdditionalOrderConfirmationViewModel newInstance(
      AdditionalOrdersUseCase orderRepository, AdditionalPaymentsUseCase addressRepository,
      AdditionalOrderUseCase paymentRepository, CheckIsLoggedInUseCase checkIsLoggedInUseCase,
      ConfirmPaypalUseCase cartRepository, GetUserUseCase getUserUseCase) {
    return new AdditionalOrderConfirmationViewModel(orderRepository, addressRepository, paymentRepository, checkIsLoggedInUseCase, cartRepository, getUserUseCase);
  }
}
