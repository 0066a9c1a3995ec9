/*
 * Supplies PrintCartConfirmationViewModel to Dagger. Six providers, one per constructor argument,
 * are stored at construction. get asks each provider for a value, and newInstance passes them on
 * in the constructor's order: print cart lookup, print calculation, print checkout, login check,
 * PayPal confirmation and user lookup. create is a static route to the same wiring.
 */
package com.veldatix.android.presentation.ui.printorder.printcartconfirmation;

import app.checkout.ConfirmPaypalUseCase;

import com.veldatix.android.domain.usecase.print.CalculatePrintUseCase;
import com.veldatix.android.domain.usecase.print.CheckoutPrintUseCase;
import com.veldatix.android.domain.usecase.print.GetPrintCartUseCase;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintCartConfirmationViewModelFactory implements Factory<PrintCartConfirmationViewModel> {
  /**
   * printOrderUseCaseProvider yields the GetPrintCartUseCase and printCartUseCaseProvider the
   * CalculatePrintUseCase; newInstance receives them as printOrder and printCart, its first two
   * arguments.
   */
  public final Provider<GetPrintCartUseCase> printOrderUseCaseProvider;

  public final Provider<CalculatePrintUseCase> printCartUseCaseProvider;

  public final Provider<CheckoutPrintUseCase> checkoutUseCaseProvider;

  public final Provider<CheckIsLoggedInUseCase> checkLoggedInUseCaseProvider;

  /**
   * sessionProvider yields the ConfirmPaypalUseCase, which is passed fifth as session.
   */
  public final Provider<ConfirmPaypalUseCase> sessionProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public PrintCartConfirmationViewModelFactory(
      Provider<GetPrintCartUseCase> printOrderUseCaseProvider,
      Provider<CalculatePrintUseCase> printCartUseCaseProvider,
      Provider<CheckoutPrintUseCase> checkoutUseCaseProvider,
      Provider<CheckIsLoggedInUseCase> checkLoggedInUseCaseProvider,
      Provider<ConfirmPaypalUseCase> sessionProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.printOrderUseCaseProvider = printOrderUseCaseProvider;
    this.printCartUseCaseProvider = printCartUseCaseProvider;
    this.checkoutUseCaseProvider = checkoutUseCaseProvider;
    this.checkLoggedInUseCaseProvider = checkLoggedInUseCaseProvider;
    this.sessionProvider = sessionProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  public static PrintCartConfirmationViewModelFactory create(
      Provider<GetPrintCartUseCase> printOrderUseCaseProvider,
      Provider<CalculatePrintUseCase> printCartUseCaseProvider,
      Provider<CheckoutPrintUseCase> checkoutUseCaseProvider,
      Provider<CheckIsLoggedInUseCase> checkLoggedInUseCaseProvider,
      Provider<ConfirmPaypalUseCase> sessionProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new PrintCartConfirmationViewModelFactory(printOrderUseCaseProvider, printCartUseCaseProvider, checkoutUseCaseProvider, checkLoggedInUseCaseProvider, sessionProvider, getUserUseCaseProvider);
  }

  public static PrintCartConfirmationViewModel newInstance(GetPrintCartUseCase printOrder,
      CalculatePrintUseCase printCart, CheckoutPrintUseCase checkout, CheckIsLoggedInUseCase checkIsLoggedInUseCase,
      ConfirmPaypalUseCase session, GetUserUseCase getUserUseCase) {
    // Arguments are passed by position, so a change to the view model's parameter list must be
    // matched here, in get and in the provider fields; since all six types differ, a mismatch
    // fails to compile rather than swapping values.
    return new PrintCartConfirmationViewModel(printOrder, printCart, checkout, checkIsLoggedInUseCase, session, getUserUseCase);
  }

  @Override
  public PrintCartConfirmationViewModel get() {
    // Every call queries all six providers again, in argument order, and returns a new view model.
    return newInstance(printOrderUseCaseProvider.get(), printCartUseCaseProvider.get(), checkoutUseCaseProvider.get(), checkLoggedInUseCaseProvider.get(), sessionProvider.get(), getUserUseCaseProvider.get());
  }
}
