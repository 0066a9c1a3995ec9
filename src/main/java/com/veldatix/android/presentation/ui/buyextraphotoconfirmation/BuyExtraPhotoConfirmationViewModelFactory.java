/*
 * Creates BuyExtraPhotoConfirmationViewModel instances for Dagger from ten providers. They cover
 * photo loading, photo selection, the escape repository, photo download, marking an escape as
 * buy-all, order calculation, photo purchase, login check, PayPal confirmation and user lookup.
 * The constructor and create only store the providers, and nothing is resolved until get runs.
 * Each get call resolves all ten providers in field order and passes the results to newInstance.
 * newInstance forwards them by position to the view model constructor and returns a new view
 * model.
 */
package com.veldatix.android.presentation.ui.buyextraphotoconfirmation;

import com.veldatix.android.data.repository.EscapeRepository;
import com.veldatix.android.domain.usecase.DownloadPhotosUseCase;
import com.veldatix.android.domain.usecase.escape.SetEscapeToBuyAllUseCase;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;

import app.checkout.BuyPhotoUseCase;

import app.checkout.ConfirmPaypalUseCase;

import app.order3.OrderCalculator;

import app.photos.ExtraPhotoLoader;

import javax.inject.Provider;

import dagger.internal.Factory;

import selection.ManageSelectedPhotos;

public final class BuyExtraPhotoConfirmationViewModelFactory implements Factory<BuyExtraPhotoConfirmationViewModel> {
    /**
     * Provider fields are public and final and are set once in the constructor. Within this class,
     * only get reads them.
     */
    public final Provider<ExtraPhotoLoader> extraPhotoLoaderProvider;

    /**
     * Supplies ManageSelectedPhotos, the second constructor argument.
     */
    public final Provider<ManageSelectedPhotos> manageSelectedPhotosProvider;

    /**
     * Supplies the EscapeRepository directly. It is the only dependency here imported from the
     * data package rather than from a use case or helper package.
     */
    public final Provider<EscapeRepository> escapeRepositoryProvider;

    public final Provider<DownloadPhotosUseCase> downloadPhotosUseCaseProvider;

    public final Provider<SetEscapeToBuyAllUseCase> setEscapeToBuyAllUseCaseProvider;

    /**
     * Supplies the OrderCalculator, the sixth of the ten constructor arguments.
     */
    public final Provider<OrderCalculator> orderCalculatorProvider;

    public final Provider<BuyPhotoUseCase> buyPhotoUseCaseProvider;

    public final Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider;

    /**
     * Supplies the ConfirmPaypalUseCase, the ninth argument. The login check and the user lookup
     * around it fill the eighth and tenth.
     */
    public final Provider<ConfirmPaypalUseCase> confirmPaypalUseCaseProvider;

    public final Provider<GetUserUseCase> getUserUseCaseProvider;

    /**
     * Parameter order here, in create, in newInstance and in get must stay aligned with the view
     * model constructor. All ten types differ, so a mismatch is caught at compile time rather than
     * silently swapping dependencies.
     */
    public BuyExtraPhotoConfirmationViewModelFactory(Provider<ExtraPhotoLoader> extraPhotoLoaderProvider,
                                                     Provider<ManageSelectedPhotos> manageSelectedPhotosProvider, Provider<EscapeRepository> escapeRepositoryProvider,
                                                     Provider<DownloadPhotosUseCase> downloadPhotosUseCaseProvider,
                                                     Provider<SetEscapeToBuyAllUseCase> setEscapeToBuyAllUseCaseProvider,
                                                     Provider<OrderCalculator> orderCalculatorProvider, Provider<BuyPhotoUseCase> buyPhotoUseCaseProvider,
                                                     Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider, Provider<ConfirmPaypalUseCase> confirmPaypalUseCaseProvider,
                                                     Provider<GetUserUseCase> getUserUseCaseProvider) {
        this.extraPhotoLoaderProvider = extraPhotoLoaderProvider;
        this.manageSelectedPhotosProvider = manageSelectedPhotosProvider;
        this.escapeRepositoryProvider = escapeRepositoryProvider;
        this.downloadPhotosUseCaseProvider = downloadPhotosUseCaseProvider;
        this.setEscapeToBuyAllUseCaseProvider = setEscapeToBuyAllUseCaseProvider;
        this.orderCalculatorProvider = orderCalculatorProvider;
        this.buyPhotoUseCaseProvider = buyPhotoUseCaseProvider;
        this.checkIsLoggedInUseCaseProvider = checkIsLoggedInUseCaseProvider;
        this.confirmPaypalUseCaseProvider = confirmPaypalUseCaseProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
    }

    /**
     * Returns a new factory holding the same ten providers, exactly as calling the constructor
     * does.
     */
    public static BuyExtraPhotoConfirmationViewModelFactory create(Provider<ExtraPhotoLoader> extraPhotoLoaderProvider,
                                                                   Provider<ManageSelectedPhotos> manageSelectedPhotosProvider,
                                                                   Provider<EscapeRepository> escapeRepositoryProvider,
                                                                   Provider<DownloadPhotosUseCase> downloadPhotosUseCaseProvider,
                                                                   Provider<SetEscapeToBuyAllUseCase> setEscapeToBuyAllUseCaseProvider,
                                                                   Provider<OrderCalculator> orderCalculatorProvider,
                                                                   Provider<BuyPhotoUseCase> buyPhotoUseCaseProvider,
                                                                   Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCaseProvider,
                                                                   Provider<ConfirmPaypalUseCase> confirmPaypalUseCaseProvider,
                                                                   Provider<GetUserUseCase> getUserUseCaseProvider) {
        return new BuyExtraPhotoConfirmationViewModelFactory(extraPhotoLoaderProvider, manageSelectedPhotosProvider,
                escapeRepositoryProvider, downloadPhotosUseCaseProvider, setEscapeToBuyAllUseCaseProvider,
                orderCalculatorProvider, buyPhotoUseCaseProvider, checkIsLoggedInUseCaseProvider,
                confirmPaypalUseCaseProvider, getUserUseCaseProvider);
    }

    /**
     * Builds the view model from ten ready instances without touching any provider, and passes the
     * arguments through unchanged.
     */
    public static BuyExtraPhotoConfirmationViewModel newInstance(ExtraPhotoLoader extraPhotoLoader,
                                                                 ManageSelectedPhotos manageSelectedPhotos, EscapeRepository escapeRepository,
                                                                 DownloadPhotosUseCase downloadPhotosUseCase,
                                                                 SetEscapeToBuyAllUseCase setEscapeToBuyAllUseCase, OrderCalculator orderCalculator,
                                                                 BuyPhotoUseCase buyPhotoUseCase, CheckIsLoggedInUseCase checkIsLoggedInUseCase,
                                                                 ConfirmPaypalUseCase confirmPaypalUseCase, GetUserUseCase getUserUseCase) {
        return new BuyExtraPhotoConfirmationViewModel(extraPhotoLoader, manageSelectedPhotos, escapeRepository,
                downloadPhotosUseCase, setEscapeToBuyAllUseCase, orderCalculator, buyPhotoUseCase,
                checkIsLoggedInUseCase, confirmPaypalUseCase, getUserUseCase);
    }

    @Override
    public BuyExtraPhotoConfirmationViewModel get() {
        // Java evaluates these arguments left to right, so all ten providers are resolved before
        // construction starts. If, say, the third provider throws, get fails and the fourth
        // through tenth are never called.
        return newInstance(extraPhotoLoaderProvider.get(), manageSelectedPhotosProvider.get(), escapeRepositoryProvider.get(),
                downloadPhotosUseCaseProvider.get(), setEscapeToBuyAllUseCaseProvider.get(),
                orderCalculatorProvider.get(), buyPhotoUseCaseProvider.get(), checkIsLoggedInUseCaseProvider.get(),
                confirmPaypalUseCaseProvider.get(), getUserUseCaseProvider.get());
    }
}
