/*
 * Builds MainOrderSelectMomentViewModel objects from a MomentsUseCase and a SetMainOrderUseCase.
 * The constructor or create stores their providers, and get reads both and passes them to
 * newInstance.
 */
package com.veldatix.android.presentation.ui.mainorder.selectmoment;

import app.moment2.MomentsUseCase;

import com.veldatix.android.domain.usecase.mainorder.SetMainOrderUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainOrderSelectMomentViewModelFactory implements Factory<MainOrderSelectMomentViewModel> {
    /**
     * Supplies the MomentsUseCase, the first view model argument.
     */
    public final Provider<MomentsUseCase> momentProvider;
    public final Provider<SetMainOrderUseCase> selectionUseCase;

    public MainOrderSelectMomentViewModelFactory(
    Provider<MomentsUseCase> momentProvider,
    Provider<SetMainOrderUseCase> selectionUseCase
    ){
        this.momentProvider = momentProvider;
        this.selectionUseCase = selectionUseCase;
    }

    public static MainOrderSelectMomentViewModelFactory create(
     Provider<MomentsUseCase> momentProvider,
     Provider<SetMainOrderUseCase> selectionUseCase
    ){
        return new MainOrderSelectMomentViewModelFactory
            (
        momentProvider,
            selectionUseCase
        );
        }

    /**
     * Passes the MomentsUseCase first and the SetMainOrderUseCase second; swapping them would not
     * compile, since the types differ.
     */
    public static MainOrderSelectMomentViewModel newInstance(
     MomentsUseCase momentProvider,
     SetMainOrderUseCase selectionUseCase) {
        return new MainOrderSelectMomentViewModel(
        momentProvider,
        selectionUseCase);
    }

    @Override
    public MainOrderSelectMomentViewModel get() {
        // Both providers are queried on every call, so each get yields a new view model.
        return newInstance(
            momentProvider.get(),
            selectionUseCase.get()
        );
    }
}
