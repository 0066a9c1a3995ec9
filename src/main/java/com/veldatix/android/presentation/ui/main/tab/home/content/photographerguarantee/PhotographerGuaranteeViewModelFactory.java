/*
 * Builds PhotographerGuaranteeViewModel objects for dagger. The constructor or create stores a
 * provider of GetPhotographerGuarantee, and each get pulls one value from it and passes it to
 * newInstance, which calls the view model constructor.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.photographerguarantee;

import app.di.GetPhotographerGuarantee;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PhotographerGuaranteeViewModelFactory implements Factory<PhotographerGuaranteeViewModel> {
    /**
     * Holds the source of GetPhotographerGuarantee; it is read only inside get, never at
     * construction.
     */
    public final Provider<GetPhotographerGuarantee> viewModelProvider;

    public PhotographerGuaranteeViewModelFactory(Provider<GetPhotographerGuarantee> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static PhotographerGuaranteeViewModelFactory create(Provider<GetPhotographerGuarantee> viewModelProvider) {
        return new PhotographerGuaranteeViewModelFactory(viewModelProvider);
    }

    public static PhotographerGuaranteeViewModel newInstance(GetPhotographerGuarantee viewModel) {
        return new PhotographerGuaranteeViewModel(viewModel);
    }

    @Override
    public PhotographerGuaranteeViewModel get() {
        return newInstance(viewModelProvider.get());
    }
}
