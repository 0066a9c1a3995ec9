package app.productoffer.factory;

import com.veldatix.android.presentation.ui.main.tab.home.content.productoffer.ProductOfferViewModel;

import app.di.GetProductsOffers;

import gh.a_2;

import hg.d_2;

/**
 * Provider-backed factory for the view model; it keeps no instance of its own.
 */
public final class ProductOfferViewModelFactory implements d_2<ProductOfferViewModel> {

    public final a_2<GetProductsOffers> useCaseProvider;

    public ProductOfferViewModelFactory(a_2<GetProductsOffers> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static ProductOfferViewModelFactory create(a_2<GetProductsOffers> useCaseProvider) {
        return new ProductOfferViewModelFactory(useCaseProvider);
    }

    public static ProductOfferViewModel newInstance(GetProductsOffers useCase) {
        return new ProductOfferViewModel(useCase);
    }

    @Override
    public ProductOfferViewModel get() {
        // Each call asks the provider for the use case again and builds a new view model.
        return newInstance(useCaseProvider.get());
    }
}
