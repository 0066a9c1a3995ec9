/*
 * Produces ExploreMomentViewModel for Dagger from four providers: MomentGroupsUseCase,
 * MomentsPageUseCase, MomentsUseCase and BaseSchedulerProvider. The constructor stores them, and
 * get() resolves each and passes them through newInstance to the view model constructor. create
 * mirrors the constructor as a static method. The argument order is identical in all four places
 * and must match the view model constructor.
 */
package com.veldatix.android.presentation.ui.moment.exploremoment;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.moment2.MomentGroupsUseCase;
import app.moment2.MomentsPageUseCase;
import app.moment2.MomentsUseCase;

public final class ExploreMomentViewModelFactory implements Factory<ExploreMomentViewModel> {
    public final Provider<MomentGroupsUseCase> exploreUseCase;
    public final Provider<MomentsPageUseCase> momentUseCase;
    public final Provider<MomentsUseCase> albumUseCase;
    public final Provider<BaseSchedulerProvider> schedulerProvider;

    public ExploreMomentViewModelFactory(Provider<MomentGroupsUseCase> exploreUseCase, Provider<MomentsPageUseCase> momentUseCase, Provider<MomentsUseCase> albumUseCase, Provider<BaseSchedulerProvider> schedulerProvider) {
        this.exploreUseCase = exploreUseCase;
        this.momentUseCase = momentUseCase;
        this.albumUseCase = albumUseCase;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ExploreMomentViewModel get() {
        // Every call resolves all four providers and returns a fresh view model. This factory
        // keeps no instance between calls.
        return newInstance(exploreUseCase.get(), momentUseCase.get(), albumUseCase.get(), schedulerProvider.get());
    }

    public static ExploreMomentViewModelFactory create(Provider<MomentGroupsUseCase> exploreUseCase, Provider<MomentsPageUseCase> momentUseCase, Provider<MomentsUseCase> albumUseCase, Provider<BaseSchedulerProvider> schedulerProvider) {
        return new ExploreMomentViewModelFactory(exploreUseCase, momentUseCase, albumUseCase, schedulerProvider);
    }

    /**
     * Forwards arguments purely by position. A change to the view model's parameter list must be
     * repeated here, in get(), in create and in the constructor.
     */
    public static ExploreMomentViewModel newInstance(MomentGroupsUseCase exploreUseCase, MomentsPageUseCase momentUseCase, MomentsUseCase albumUseCase, BaseSchedulerProvider schedulerProvider) {
        return new ExploreMomentViewModel(exploreUseCase, momentUseCase, albumUseCase, schedulerProvider);
    }
}
