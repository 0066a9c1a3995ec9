/*
 * Builds a PrintCartQuantityViewModel from two injected providers: one for the print-cart lookup
 * use case and one for saving photo quantities. get() resolves both providers when it is called
 * and hands the results to newInstance in constructor order, so every get() call yields a new view
 * model.
 */
package com.veldatix.android.presentation.ui.printorder.printcartquantity;

import com.veldatix.android.domain.usecase.print.GetPrintCartUseCase;
import com.veldatix.android.domain.usecase.print.SavePhotoQuantitiesUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PrintCartQuantityViewModelFactory implements Factory<PrintCartQuantityViewModel> {
  /**
   * Supplies the GetPrintCartUseCase, which becomes the view model's first constructor argument.
   */
  public final Provider<GetPrintCartUseCase> printUseCaseProvider;

  public final Provider<SavePhotoQuantitiesUseCase> cartUseCaseProvider;

  public PrintCartQuantityViewModelFactory(Provider<GetPrintCartUseCase> printUseCaseProvider,
      Provider<SavePhotoQuantitiesUseCase> cartUseCaseProvider) {
    this.printUseCaseProvider = printUseCaseProvider;
    this.cartUseCaseProvider = cartUseCaseProvider;
  }

  public static PrintCartQuantityViewModelFactory create(
      Provider<GetPrintCartUseCase> printUseCaseProvider,
      Provider<SavePhotoQuantitiesUseCase> cartUseCaseProvider) {
    return new PrintCartQuantityViewModelFactory(printUseCaseProvider, cartUseCaseProvider);
  }

  public static PrintCartQuantityViewModel newInstance(GetPrintCartUseCase getPrintCartUseCase,
      SavePhotoQuantitiesUseCase savePhotoQuantitiesUseCase) {
    return new PrintCartQuantityViewModel(getPrintCartUseCase, savePhotoQuantitiesUseCase);
  }

  @Override
  public PrintCartQuantityViewModel get() {
    // The providers are queried here rather than in the constructor, so each view model receives
    // whatever the bindings return at the moment it is built.
    return newInstance(printUseCaseProvider.get(), cartUseCaseProvider.get());
  }
}
