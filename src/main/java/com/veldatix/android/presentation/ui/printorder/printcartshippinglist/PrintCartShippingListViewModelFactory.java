/*
 * Creates a PrintCartShippingListViewModel from four lookup use cases covering print counts,
 * provinces, cities and districts. The constructor only records the providers. get() resolves each
 * one in declaration order and forwards the results to newInstance, which calls the view model
 * constructor in the same positional order. Each get() call therefore builds a separate view model
 * instance.
 */
package com.veldatix.android.presentation.ui.printorder.printcartshippinglist;

import com.veldatix.android.domain.usecase.print.GetPrintCitiesUseCase;
import com.veldatix.android.domain.usecase.print.GetPrintCountsUseCase;
import com.veldatix.android.domain.usecase.print.GetPrintDistrictsUseCase;
import com.veldatix.android.domain.usecase.print.GetPrintProvincesUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PrintCartShippingListViewModelFactory implements Factory<PrintCartShippingListViewModel> {
  /**
   * Field names here do not follow the held types: this one supplies GetPrintCountsUseCase, and
   * the next three supply the provinces, cities and districts use cases in that order.
   */
  public final Provider<GetPrintCountsUseCase> printUseCaseProvider;

  public final Provider<GetPrintProvincesUseCase> shippingCostUseCaseProvider;

  public final Provider<GetPrintCitiesUseCase> carrierUseCaseProvider;

  public final Provider<GetPrintDistrictsUseCase> typeUseCaseProvider;

  public PrintCartShippingListViewModelFactory(Provider<GetPrintCountsUseCase> printUseCaseProvider,
      Provider<GetPrintProvincesUseCase> shippingCostUseCaseProvider,
      Provider<GetPrintCitiesUseCase> carrierUseCaseProvider,
      Provider<GetPrintDistrictsUseCase> typeUseCaseProvider) {
    this.printUseCaseProvider = printUseCaseProvider;
    this.shippingCostUseCaseProvider = shippingCostUseCaseProvider;
    this.carrierUseCaseProvider = carrierUseCaseProvider;
    this.typeUseCaseProvider = typeUseCaseProvider;
  }

  public static PrintCartShippingListViewModelFactory create(
      Provider<GetPrintCountsUseCase> printUseCaseProvider,
      Provider<GetPrintProvincesUseCase> shippingCostUseCaseProvider,
      Provider<GetPrintCitiesUseCase> carrierUseCaseProvider,
      Provider<GetPrintDistrictsUseCase> typeUseCaseProvider) {
    return new PrintCartShippingListViewModelFactory(printUseCaseProvider, shippingCostUseCaseProvider, carrierUseCaseProvider, typeUseCaseProvider);
  }

  public static PrintCartShippingListViewModel newInstance(
      GetPrintCountsUseCase getPrintCountsUseCase,
      GetPrintProvincesUseCase getPrintProvincesUseCase,
      GetPrintCitiesUseCase getPrintCitiesUseCase,
      GetPrintDistrictsUseCase getPrintDistrictsUseCase) {
    return new PrintCartShippingListViewModel(getPrintCountsUseCase, getPrintProvincesUseCase, getPrintCitiesUseCase, getPrintDistrictsUseCase);
  }

  @Override
  public PrintCartShippingListViewModel get() {
    // The four providers are read left to right, and a provider that throws stops construction
    // before any view model exists.
    return newInstance(printUseCaseProvider.get(), shippingCostUseCaseProvider.get(), carrierUseCaseProvider.get(), typeUseCaseProvider.get());
  }
}
