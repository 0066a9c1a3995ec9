/*
 * Dagger factory for MomentDetailViewModel with a single dependency. get() resolves the stored
 * MomentDetailUseCase provider on each call and passes the result through newInstance to the view
 * model constructor.
 */
package com.veldatix.android.presentation.ui.moment.momentdetail;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.moment2.MomentDetailUseCase;

public final class MomentDetailViewModelFactory implements Factory<MomentDetailViewModel> {
    public final Provider<MomentDetailUseCase> momentUseCase;

    public MomentDetailViewModelFactory(Provider<MomentDetailUseCase> momentUseCase) {
        this.momentUseCase = momentUseCase;
    }

    @Override
    public MomentDetailViewModel get() {
        return newInstance(momentUseCase.get());
    }

    public static MomentDetailViewModelFactory create(Provider<MomentDetailUseCase> momentUseCase) {
        return new MomentDetailViewModelFactory(momentUseCase);
    }

    /**
     * Direct construction path that skips the provider, for callers already holding a
     * MomentDetailUseCase.
     */
    public static MomentDetailViewModel newInstance(MomentDetailUseCase momentUseCase) {
        return new MomentDetailViewModel(momentUseCase);
    }
}
