/*
 * Builds MainOrderSelectSessionPackageViewModel instances for Dagger. The factory stores two
 * providers. Each get() pulls one GetBookingSessionPackagesUseCase and one GetMainOrderCodeUseCase
 * from them and hands both to newInstance, which calls the view model constructor. Nothing is
 * resolved at construction time, so each dependency is fetched only when a view model is
 * requested.
 */
package com.veldatix.android.presentation.ui.mainorder.selectpackage;

import com.veldatix.android.domain.usecase.mainorder.GetBookingSessionPackagesUseCase;
import com.veldatix.android.domain.usecase.mainorder.GetMainOrderCodeUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainOrderSelectSessionPackageViewModelFactory implements Factory<MainOrderSelectSessionPackageViewModel> {
    public final Provider<GetBookingSessionPackagesUseCase> sessionPackageUseCase;

    public final Provider<GetMainOrderCodeUseCase> selectPackageUseCase;

    public MainOrderSelectSessionPackageViewModelFactory(Provider<GetBookingSessionPackagesUseCase> sessionPackageUseCase, Provider<GetMainOrderCodeUseCase> selectPackageUseCase) {
        this.sessionPackageUseCase = sessionPackageUseCase;
        this.selectPackageUseCase = selectPackageUseCase;
    }

    @Override
    public MainOrderSelectSessionPackageViewModel get() {
        // The providers are read on every call, so each call yields a new view model. Whether the
        // use cases themselves are shared depends on the bindings behind the providers.
        return newInstance(sessionPackageUseCase.get(), selectPackageUseCase.get());
    }

    public static MainOrderSelectSessionPackageViewModelFactory create(Provider<GetBookingSessionPackagesUseCase> sessionPackageUseCase, Provider<GetMainOrderCodeUseCase> selectPackageUseCase) {
        return new MainOrderSelectSessionPackageViewModelFactory(sessionPackageUseCase, selectPackageUseCase);
    }

    public static MainOrderSelectSessionPackageViewModel newInstance(GetBookingSessionPackagesUseCase sessionPackageUseCase, GetMainOrderCodeUseCase selectPackageUseCase) {
        return new MainOrderSelectSessionPackageViewModel(sessionPackageUseCase, selectPackageUseCase);
    }
}
