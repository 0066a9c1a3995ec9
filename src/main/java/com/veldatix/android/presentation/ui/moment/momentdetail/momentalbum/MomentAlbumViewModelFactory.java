/*
 * Dagger factory for MomentAlbumViewModel. The constructor keeps a MomentAlbumUseCase provider,
 * and each get() resolves it and builds a new view model through newInstance.
 */
package com.veldatix.android.presentation.ui.moment.momentdetail.momentalbum;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.moment2.MomentAlbumUseCase;

public final class MomentAlbumViewModelFactory implements Factory<MomentAlbumViewModel> {
    public final Provider<MomentAlbumUseCase> albumUseCase;

    public MomentAlbumViewModelFactory(Provider<MomentAlbumUseCase> albumUseCase) {
        this.albumUseCase = albumUseCase;
    }

    @Override
    public MomentAlbumViewModel get() {
        return newInstance(albumUseCase.get());
    }

    /**
     * Static twin of the constructor. A null provider is accepted here and fails only when get()
     * calls it.
     */
    public static MomentAlbumViewModelFactory create(Provider<MomentAlbumUseCase> albumUseCase) {
        return new MomentAlbumViewModelFactory(albumUseCase);
    }

    public static MomentAlbumViewModel newInstance(MomentAlbumUseCase albumUseCase) {
        return new MomentAlbumViewModel(albumUseCase);
    }
}
