/*
 * Provides MyPhotoItemViewModel to Dagger from three providers: ManageSelectedPhotos, a
 * ListPreviewPhotoViewParam and PhotoLikeUseCase. get() resolves all three on each call and passes
 * them through newInstance to the view model constructor. Each item view model therefore receives
 * whatever value the ListPreviewPhotoViewParam provider returns at that moment.
 */
package com.veldatix.android.presentation.ui.myphotoalbum.myphoto.content;

import com.veldatix.android.domain.usecase.PhotoLikeUseCase;
import com.veldatix.android.domain.viewparam.ListPreviewPhotoViewParam;

import javax.inject.Provider;

import dagger.internal.Factory;

import selection.ManageSelectedPhotos;

public final class MyPhotoItemViewModelFactory implements Factory<MyPhotoItemViewModel> {
    public final Provider<ManageSelectedPhotos> repository;

    /**
     * The view param arrives through a provider, like the use cases. The value bound for it is
     * read only when get() runs, not when the factory is built.
     */
    public final Provider<ListPreviewPhotoViewParam> listPreviewPhotoParam;

    public final Provider<PhotoLikeUseCase> photoPreviewUseCase;

    public MyPhotoItemViewModelFactory(Provider<ManageSelectedPhotos> repository,
                                       Provider<ListPreviewPhotoViewParam> listPreviewPhotoParam,
                                       Provider<PhotoLikeUseCase> photoPreviewUseCase) {
        this.repository = repository;
        this.listPreviewPhotoParam = listPreviewPhotoParam;
        this.photoPreviewUseCase = photoPreviewUseCase;
    }

    @Override
    public MyPhotoItemViewModel get() {
        return newInstance(repository.get(), listPreviewPhotoParam.get(), photoPreviewUseCase.get());
    }


    public static MyPhotoItemViewModelFactory create(Provider<ManageSelectedPhotos> repository,
                                                     Provider<ListPreviewPhotoViewParam> listPreviewPhotoParam,
                                                     Provider<PhotoLikeUseCase> photoPreviewUseCase) {
        return new MyPhotoItemViewModelFactory(repository, listPreviewPhotoParam, photoPreviewUseCase);
    }

    /**
     * Forwards by position in the order repository, view param, like use case. Keep this order
     * aligned with the view model constructor.
     */
    public static MyPhotoItemViewModel newInstance(ManageSelectedPhotos repository,
                                                   ListPreviewPhotoViewParam listPreviewPhotoParam,
                                                   PhotoLikeUseCase photoPreviewUseCase) {
        return new MyPhotoItemViewModel(repository, listPreviewPhotoParam, photoPreviewUseCase);
    }
}
