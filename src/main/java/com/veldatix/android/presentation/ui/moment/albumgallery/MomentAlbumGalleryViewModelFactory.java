/*
 * Supplies MomentAlbumGalleryViewModel to Dagger from three providers: a MomentDetailUseCase, a
 * MomentAlbumPhotosUseCase and a BaseSchedulerProvider. The constructor only stores the providers.
 * get() resolves all three in that order and delegates to newInstance, and create is a static
 * shortcut to the constructor.
 */
package com.veldatix.android.presentation.ui.moment.albumgallery;

import com.veldatix.android.core.scheduler.BaseSchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.moment2.MomentAlbumPhotosUseCase;
import app.moment2.MomentDetailUseCase;

public final class MomentAlbumGalleryViewModelFactory implements Factory<MomentAlbumGalleryViewModel> {
    public final Provider<MomentDetailUseCase> albumUseCase;

    public final Provider<MomentAlbumPhotosUseCase> photoUseCase;

    public final Provider<BaseSchedulerProvider> schedulerProvider;

    public MomentAlbumGalleryViewModelFactory(Provider<MomentDetailUseCase> albumUseCase, Provider<MomentAlbumPhotosUseCase> photoUseCase,
                                              Provider<BaseSchedulerProvider> schedulerProvider) {
        this.albumUseCase = albumUseCase;
        this.photoUseCase = photoUseCase;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public MomentAlbumGalleryViewModel get() {
        // Arguments are evaluated left to right on each call, so if an earlier provider throws,
        // the later ones are never asked and no view model is built.
        return newInstance(albumUseCase.get(), photoUseCase.get(), schedulerProvider.get());
    }

    public static MomentAlbumGalleryViewModelFactory create(Provider<MomentDetailUseCase> albumUseCase, Provider<MomentAlbumPhotosUseCase> photoUseCase,
                                                            Provider<BaseSchedulerProvider> schedulerProvider) {
        return new MomentAlbumGalleryViewModelFactory(albumUseCase, photoUseCase, schedulerProvider);
    }

    /**
     * Skips the providers, so a caller already holding the three dependencies can build the view
     * model directly. The arguments are passed in constructor order.
     */
    public static MomentAlbumGalleryViewModel newInstance(MomentDetailUseCase albumUseCase, MomentAlbumPhotosUseCase photoUseCase,
                                                          BaseSchedulerProvider schedulerProvider) {
        return new MomentAlbumGalleryViewModel(albumUseCase, photoUseCase, schedulerProvider);
    }
}
