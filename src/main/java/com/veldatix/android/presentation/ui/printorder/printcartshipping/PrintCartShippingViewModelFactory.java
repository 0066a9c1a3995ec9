/*
 * Produces a PrintCartShippingViewModel wired with three use cases: saving a print recipient,
 * reading the cached recipient, and fetching print availability. The factory only stores
 * providers, and nothing is resolved until get() runs. get() pulls one instance from each provider
 * and passes them through newInstance. Because all three parameter types differ, a reordered
 * argument list fails to compile instead of swapping dependencies.
 */
package com.veldatix.android.presentation.ui.printorder.printcartshipping;

import com.veldatix.android.domain.usecase.print.GetPrintAvailabilityUseCase;
import com.veldatix.android.domain.usecase.print.GetPrintRecipientCacheUseCase;
import com.veldatix.android.domain.usecase.print.SavePrintRecipientUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PrintCartShippingViewModelFactory implements Factory<PrintCartShippingViewModel> {
  public final Provider<SavePrintRecipientUseCase> saveRecipientUseCaseProvider;

  public final Provider<GetPrintRecipientCacheUseCase> getRecipientCacheUseCaseProvider;

  /**
   * Yields the GetPrintAvailabilityUseCase, which newInstance passes as the view model's third
   * argument.
   */
  public final Provider<GetPrintAvailabilityUseCase> recipientUseCaseProvider;

  public PrintCartShippingViewModelFactory(
      Provider<SavePrintRecipientUseCase> saveRecipientUseCaseProvider,
      Provider<GetPrintRecipientCacheUseCase> getRecipientCacheUseCaseProvider,
      Provider<GetPrintAvailabilityUseCase> recipientUseCaseProvider) {
    this.saveRecipientUseCaseProvider = saveRecipientUseCaseProvider;
    this.getRecipientCacheUseCaseProvider = getRecipientCacheUseCaseProvider;
    this.recipientUseCaseProvider = recipientUseCaseProvider;
  }

  public static PrintCartShippingViewModelFactory create(
      Provider<SavePrintRecipientUseCase> saveRecipientUseCaseProvider,
      Provider<GetPrintRecipientCacheUseCase> getRecipientCacheUseCaseProvider,
      Provider<GetPrintAvailabilityUseCase> recipientUseCaseProvider) {
    return new PrintCartShippingViewModelFactory(saveRecipientUseCaseProvider, getRecipientCacheUseCaseProvider, recipientUseCaseProvider);
  }

  /**
   * Lets callers that already hold resolved use cases build the view model directly, without going
   * through the providers.
   */
  public static PrintCartShippingViewModel newInstance(
      SavePrintRecipientUseCase savePrintRecipientUseCase,
      GetPrintRecipientCacheUseCase getPrintRecipientCacheUseCase,
      GetPrintAvailabilityUseCase getPrintAvailabilityUseCase) {
    return new PrintCartShippingViewModel(savePrintRecipientUseCase, getPrintRecipientCacheUseCase, getPrintAvailabilityUseCase);
  }

  @Override
  public PrintCartShippingViewModel get() {
    return newInstance(saveRecipientUseCaseProvider.get(), getRecipientCacheUseCaseProvider.get(), recipientUseCaseProvider.get());
  }
}
