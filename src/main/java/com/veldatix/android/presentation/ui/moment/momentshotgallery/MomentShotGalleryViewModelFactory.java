/*
 * Supplies MomentShotGalleryViewModel to Dagger from a MomentShotGalleryUseCase provider and a
 * MomentDetailUseCase provider. get() resolves both, shot use case first, and newInstance passes
 * them to the view model constructor in that same order. The parameter lists of the constructor,
 * create and newInstance must therefore stay aligned.
 */
package com.veldatix.android.presentation.ui.moment.momentshotgallery;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.moment2.MomentDetailUseCase;
import app.moment2.MomentShotGalleryUseCase;

public final class MomentShotGalleryViewModelFactory implements Factory<MomentShotGalleryViewModel> {
    public final Provider<MomentShotGalleryUseCase> shotUseCase;

    public final Provider<MomentDetailUseCase> momentUseCase;

    public MomentShotGalleryViewModelFactory(Provider<MomentShotGalleryUseCase> shotUseCase, Provider<MomentDetailUseCase> momentUseCase) {
        this.shotUseCase = shotUseCase;
        this.momentUseCase = momentUseCase;
    }

    @Override
    public MomentShotGalleryViewModel get() {
        // No caching happens here: each call asks both providers again and constructs another view
        // model.
        return newInstance(shotUseCase.get(), momentUseCase.get());
    }

    public static MomentShotGalleryViewModelFactory create(Provider<MomentShotGalleryUseCase> shotUseCase, Provider<MomentDetailUseCase> momentUseCase) {
        return new MomentShotGalleryViewModelFactory(shotUseCase, momentUseCase);
    }

    public static MomentShotGalleryViewModel newInstance(MomentShotGalleryUseCase shotUseCase, MomentDetailUseCase momentUseCase) {
        return new MomentShotGalleryViewModel(shotUseCase, momentUseCase);
    }
}
