/*
 * Assembles MyPhotoViewModel for Dagger from thirteen providers: a ManageSelectedPhotos, a
 * BaseSchedulerProvider and eleven further dependencies. The constructor only stores the
 * providers, and get() resolves all thirteen on each call. get() then forwards them to
 * newInstance, which calls the view model constructor. The same thirteen-slot order is repeated in
 * the field list, the constructor, get(), create and newInstance, and it has to match the view
 * model's own parameter order.
 */
package com.veldatix.android.presentation.ui.myphotoalbum.myphoto;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;
import com.veldatix.android.domain.usecase.CheckShouldShowComponentUseCase;
import com.veldatix.android.domain.usecase.SetDontShowComponentUseCase;
import com.veldatix.android.domain.usecase.escape.GetEscapeUseCase;
import com.veldatix.android.domain.usecase.escape.GetPhotoDetailsUseCase;
import com.veldatix.android.domain.usecase.escape.OrderCodeUseCase;
import com.veldatix.android.domain.usecase.print.InitPrintCartUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import selection.ManageSelectedPhotos;

import app.order3.BabiesFetcher;
import app.order3.BabiesSubmitter;

import app.rating.CheckRatingUseCase;
import app.rating.CreateRatingUseCase;

public final class MyPhotoViewModelFactory implements Factory<MyPhotoViewModel> {
    /**
     * Slot one is the ManageSelectedPhotos provider, stored under the name repository and passed
     * first everywhere.
     */
    public final Provider<ManageSelectedPhotos> repository;

    public final Provider<BaseSchedulerProvider> schedulerProvider;

    /**
     * Slots three and four are the CheckShouldShowComponentUseCase and SetDontShowComponentUseCase
     * providers.
     */
    public final Provider<CheckShouldShowComponentUseCase> checkShouldShowUseCase;

    public final Provider<SetDontShowComponentUseCase> setDontShowUseCase;

    /**
     * Slots five and six pair the BabiesFetcher and BabiesSubmitter providers, kept as
     * previewUseCase and saveUseCase.
     */
    public final Provider<BabiesFetcher> previewUseCase;

    public final Provider<BabiesSubmitter> saveUseCase;

    /**
     * Slot seven is the GetPhotoDetailsUseCase provider, kept as escapeDetailUseCase. Slot ten,
     * escapeStatusUseCase, holds the OrderCodeUseCase provider.
     */
    public final Provider<GetPhotoDetailsUseCase> escapeDetailUseCase;

    public final Provider<InitPrintCartUseCase> printOrderUseCase;

    public final Provider<GetUserUseCase> getUserUseCase;

    public final Provider<OrderCodeUseCase> escapeStatusUseCase;

    /**
     * Slots eleven and twelve are the CheckRatingUseCase and CreateRatingUseCase providers, stored
     * under photoLikeStore and downloadStore. Wire them by type, not by field name.
     */
    public final Provider<CheckRatingUseCase> photoLikeStore;

    public final Provider<CreateRatingUseCase> downloadStore;

    /**
     * Slot thirteen comes last in every argument list.
     */
    public final Provider<GetEscapeUseCase> getEscapeUseCase;

    /**
     * Stores the providers without calling them. Building this factory therefore triggers no
     * dependency resolution and accepts null values until get() dereferences them.
     */
    public MyPhotoViewModelFactory(Provider<ManageSelectedPhotos> repository,
                                   Provider<BaseSchedulerProvider> schedulerProvider,
                                   Provider<CheckShouldShowComponentUseCase> checkShouldShowUseCase,
                                   Provider<SetDontShowComponentUseCase> setDontShowUseCase,
                                   Provider<BabiesFetcher> previewUseCase,
                                   Provider<BabiesSubmitter> saveUseCase,
                                   Provider<GetPhotoDetailsUseCase> escapeDetailUseCase,
                                   Provider<InitPrintCartUseCase> printOrderUseCase,
                                   Provider<GetUserUseCase> getUserUseCase,
                                   Provider<OrderCodeUseCase> escapeStatusUseCase,
                                   Provider<CheckRatingUseCase> photoLikeStore,
                                   Provider<CreateRatingUseCase> downloadStore,
                                   Provider<GetEscapeUseCase> getEscapeUseCase) {
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.checkShouldShowUseCase = checkShouldShowUseCase;
        this.setDontShowUseCase = setDontShowUseCase;
        this.previewUseCase = previewUseCase;
        this.saveUseCase = saveUseCase;
        this.escapeDetailUseCase = escapeDetailUseCase;
        this.printOrderUseCase = printOrderUseCase;
        this.getUserUseCase = getUserUseCase;
        this.escapeStatusUseCase = escapeStatusUseCase;
        this.photoLikeStore = photoLikeStore;
        this.downloadStore = downloadStore;
        this.getEscapeUseCase = getEscapeUseCase;
    }

    @Override
    public MyPhotoViewModel get() {
        // Resolves the thirteen providers left to right on every call and returns a new view model
        // each time. If one provider throws, the ones after it are never asked and no view model
        // is built.
        return newInstance(
                repository.get(),
                schedulerProvider.get(),
                checkShouldShowUseCase.get(),
                setDontShowUseCase.get(),
                previewUseCase.get(),
                saveUseCase.get(),
                escapeDetailUseCase.get(),
                printOrderUseCase.get(),
                getUserUseCase.get(),
                escapeStatusUseCase.get(),
                photoLikeStore.get(),
                downloadStore.get(),
                getEscapeUseCase.get());
    }

    /**
     * Static equivalent of the constructor, with the same thirteen parameters in the same order.
     */
    public static MyPhotoViewModelFactory create(
            Provider<ManageSelectedPhotos> repository,
            Provider<BaseSchedulerProvider> schedulerProvider,
            Provider<CheckShouldShowComponentUseCase> checkShouldShowUseCase,
            Provider<SetDontShowComponentUseCase> setDontShowUseCase,
            Provider<BabiesFetcher> previewUseCase,
            Provider<BabiesSubmitter> saveUseCase,
            Provider<GetPhotoDetailsUseCase> escapeDetailUseCase,
            Provider<InitPrintCartUseCase> printOrderUseCase,
            Provider<GetUserUseCase> getUserUseCase,
            Provider<OrderCodeUseCase> escapeStatusUseCase,
            Provider<CheckRatingUseCase> photoLikeStore,
            Provider<CreateRatingUseCase> downloadStore,
            Provider<GetEscapeUseCase> getEscapeUseCase) {
        return new MyPhotoViewModelFactory(
                repository,
                schedulerProvider,
                checkShouldShowUseCase,
                setDontShowUseCase,
                previewUseCase,
                saveUseCase,
                escapeDetailUseCase,
                printOrderUseCase,
                getUserUseCase,
                escapeStatusUseCase,
                photoLikeStore,
                downloadStore,
                getEscapeUseCase);
    }

    /**
     * Skips the providers, so a caller holding all thirteen instances can build the view model
     * directly.
     */
    public static MyPhotoViewModel newInstance(
            ManageSelectedPhotos repository,
            BaseSchedulerProvider schedulerProvider,
            CheckShouldShowComponentUseCase checkShouldShowUseCase,
            SetDontShowComponentUseCase setDontShowUseCase,
            BabiesFetcher previewUseCase,
            BabiesSubmitter saveUseCase,
            GetPhotoDetailsUseCase escapeDetailUseCase,
            InitPrintCartUseCase printOrderUseCase,
            GetUserUseCase getUserUseCase,
            OrderCodeUseCase escapeStatusUseCase,
            CheckRatingUseCase photoLikeStore,
            CreateRatingUseCase downloadStore,
            GetEscapeUseCase getEscapeUseCase) {
        // Forwards purely by position. Adding, removing or reordering a view model constructor
        // parameter means editing this call, the parameter lists above, get() and the field list
        // together.
        return new MyPhotoViewModel(
                repository,
                schedulerProvider,
                checkShouldShowUseCase,
                setDontShowUseCase,
                previewUseCase,
                saveUseCase,
                escapeDetailUseCase,
                printOrderUseCase,
                getUserUseCase,
                escapeStatusUseCase,
                photoLikeStore,
                downloadStore,
                getEscapeUseCase);
    }
}
