/*
 * Builds TabMeViewModel objects from four providers. The constructor or create stores them, and
 * get asks each provider for one value in a fixed order (logged-in check, total credit, user,
 * SessionUrlStore) before handing the values to newInstance. newInstance also lets callers pass
 * ready objects directly, without providers.
 */
package com.veldatix.android.presentation.ui.main.tab.myprofile;

import com.veldatix.android.domain.usecase.GetTotalCreditUseCase;
import com.veldatix.android.domain.usecase.user.CheckIsLoggedInUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import session.SessionUrlStore;

public final class TabMeViewModelFactory implements Factory<TabMeViewModel> {
    public final Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCase;
    public final Provider<GetTotalCreditUseCase> getTotalCreditUseCase;
    public final Provider<GetUserUseCase> getUserUseCase;
    /**
     * Supplies the SessionUrlStore that becomes the view model's fourth constructor argument.
     */
    public final Provider<SessionUrlStore> helperProvider;

    public TabMeViewModelFactory(Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCase, Provider<GetTotalCreditUseCase> getTotalCreditUseCase, Provider<GetUserUseCase> getUserUseCase, Provider<SessionUrlStore> helperProvider) {
        this.checkIsLoggedInUseCase = checkIsLoggedInUseCase;
        this.getTotalCreditUseCase = getTotalCreditUseCase;
        this.getUserUseCase = getUserUseCase;
        this.helperProvider = helperProvider;
    }

    public static TabMeViewModelFactory create(Provider<CheckIsLoggedInUseCase> checkIsLoggedInUseCase, Provider<GetTotalCreditUseCase> getTotalCreditUseCase, Provider<GetUserUseCase> getUserUseCase, Provider<SessionUrlStore> helperProvider) {
        return new TabMeViewModelFactory(checkIsLoggedInUseCase, getTotalCreditUseCase, getUserUseCase, helperProvider);
    }

    public static TabMeViewModel newInstance(CheckIsLoggedInUseCase checkIsLoggedInUseCase, GetTotalCreditUseCase getTotalCreditUseCase, GetUserUseCase getUserUseCase, SessionUrlStore sessionActivity) {
        return new TabMeViewModel(checkIsLoggedInUseCase, getTotalCreditUseCase, getUserUseCase, sessionActivity);
    }

    @Override
    public TabMeViewModel get() {
        // Every call to get builds a new TabMeViewModel, because the four providers are queried
        // again each time; a null provider stored at construction only fails here, with a
        // NullPointerException.
        return newInstance(checkIsLoggedInUseCase.get(), getTotalCreditUseCase.get(), getUserUseCase.get(), helperProvider.get());
    }
}
