/*
 * Builds MainOrderPhotoShootDetailViewModel objects from five dependencies: a logged-in check plus
 * use cases for order items, creating or updating the order, submitting it, and getting the order
 * code. The constructor and create only store providers. get queries each provider once and passes
 * the results, in one fixed order, through newInstance to the view model constructor.
 */
package com.veldatix.android.presentation.ui.mainorder.photoshootdetail;

import com.veldatix.android.domain.usecase.mainorder.CreateOrUpdateMainOrderUseCase;
import com.veldatix.android.domain.usecase.mainorder.GetMainOrderCodeUseCase;
import com.veldatix.android.domain.usecase.mainorder.GetMainOrderItemsUseCase;
import com.veldatix.android.domain.usecase.mainorder.SubmitMainOrderUseCase;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainOrderPhotoShootDetailViewModelFactory implements Factory<MainOrderPhotoShootDetailViewModel> {
    public final Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCase;
    public final Provider<GetMainOrderItemsUseCase> photoShootUseCase;
    public final Provider<CreateOrUpdateMainOrderUseCase> createOrUpdateMainOrderUseCase;
    /**
     * Supplies the SubmitMainOrderUseCase, which goes into the fourth constructor slot.
     */
    public final Provider<SubmitMainOrderUseCase> updatePhotoShootUseCase;
    /**
     * Supplies the GetMainOrderCodeUseCase, the fifth and last constructor argument.
     */
    public final Provider<GetMainOrderCodeUseCase> packageUseCase;

    /**
     * No provider is invoked here, so building the factory never triggers construction of a use
     * case.
     */
    public MainOrderPhotoShootDetailViewModelFactory(
    Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCase,
    Provider<GetMainOrderItemsUseCase> photoShootUseCase,
    Provider<CreateOrUpdateMainOrderUseCase> createOrUpdateMainOrderUseCase,
    Provider<SubmitMainOrderUseCase> updatePhotoShootUseCase,
    Provider<GetMainOrderCodeUseCase> packageUseCase
    ){
        this.checkIsLoggedInUseCase = checkIsLoggedInUseCase;
        this.photoShootUseCase = photoShootUseCase;
        this.createOrUpdateMainOrderUseCase = createOrUpdateMainOrderUseCase;
        this.updatePhotoShootUseCase = updatePhotoShootUseCase;
        this.packageUseCase = packageUseCase;
    }

    public static MainOrderPhotoShootDetailViewModelFactory create(
     Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCase,
     Provider<GetMainOrderItemsUseCase> photoShootUseCase,
     Provider<CreateOrUpdateMainOrderUseCase> createOrUpdateMainOrderUseCase,
     Provider<SubmitMainOrderUseCase> updatePhotoShootUseCase,
     Provider<GetMainOrderCodeUseCase> packageUseCase
    ){
        return new MainOrderPhotoShootDetailViewModelFactory
            (
            checkIsLoggedInUseCase,
            photoShootUseCase,
            createOrUpdateMainOrderUseCase,
            updatePhotoShootUseCase,
            packageUseCase
        );
        }

    /**
     * Used by get and by any code that already holds the five use cases; arguments pass through
     * unchanged and in order.
     */
    public static MainOrderPhotoShootDetailViewModel newInstance(
     CheckIsLoggedInUseCase checkIsLoggedInUseCase,
     GetMainOrderItemsUseCase photoShootUseCase,
     CreateOrUpdateMainOrderUseCase createOrUpdateMainOrderUseCase,
     SubmitMainOrderUseCase updatePhotoShootUseCase,
     GetMainOrderCodeUseCase packageUseCase) {
        return new MainOrderPhotoShootDetailViewModel(
        checkIsLoggedInUseCase,
        photoShootUseCase,
        createOrUpdateMainOrderUseCase,
        updatePhotoShootUseCase,
        packageUseCase);
    }

    @Override
    public MainOrderPhotoShootDetailViewModel get() {
        // Builds a new view model on every call; the providers are read in declaration order, so
        // one get makes five provider calls.
        return newInstance(
            checkIsLoggedInUseCase.get(),
            photoShootUseCase.get(),
            createOrUpdateMainOrderUseCase.get(),
            updatePhotoShootUseCase.get(),
            packageUseCase.get()
        );
    }
}
