/*
 * Creates MomentCheckAvailabilityViewModel for Dagger by pairing a MomentDetailUseCase provider
 * with a BaseSchedulerProvider provider. The stored providers are read only inside get(), which
 * forwards the resolved values to newInstance and from there to the view model constructor.
 */
package com.veldatix.android.presentation.ui.moment.checkavailability;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.moment2.MomentDetailUseCase;

public final class MomentCheckAvailabilityViewModelFactory implements Factory<MomentCheckAvailabilityViewModel> {
    public final Provider<MomentDetailUseCase> availabilityUseCase;

    public final Provider<BaseSchedulerProvider> schedulerProvider;

    public MomentCheckAvailabilityViewModelFactory(Provider<MomentDetailUseCase> availabilityUseCase,
                                                   Provider<BaseSchedulerProvider> schedulerProvider) {
        this.availabilityUseCase = availabilityUseCase;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public MomentCheckAvailabilityViewModel get() {
        // Each call builds a separate view model. Both providers are consulted again every time
        // rather than cached in this factory.
        return newInstance(availabilityUseCase.get(), schedulerProvider.get());
    }

    /**
     * Static equivalent of the constructor. It adds no checks, so a null provider surfaces only
     * when get() dereferences it.
     */
    public static MomentCheckAvailabilityViewModelFactory create(Provider<MomentDetailUseCase> availabilityUseCase,
                                                                 Provider<BaseSchedulerProvider> schedulerProvider) {
        return new MomentCheckAvailabilityViewModelFactory(availabilityUseCase, schedulerProvider);
    }

    public static MomentCheckAvailabilityViewModel newInstance(MomentDetailUseCase availabilityUseCase,
                                                               BaseSchedulerProvider schedulerProvider) {
        return new MomentCheckAvailabilityViewModel(availabilityUseCase, schedulerProvider);
    }
}
