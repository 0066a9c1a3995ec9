/*
 * Provides PhotoGalleryDetailViewModel, which needs no dependencies, so get simply builds a new
 * one through newInstance.
 */
package com.veldatix.android.presentation.ui.photogallerydetail;

import dagger.internal.Factory;

public final class PhotoGalleryDetailViewModelFactory implements Factory<PhotoGalleryDetailViewModel> {
  @Override
  public PhotoGalleryDetailViewModel get() {
    return newInstance();
  }

  public static PhotoGalleryDetailViewModelFactory create() {
    return InstanceHolder.getInstance();
  }

  public static PhotoGalleryDetailViewModel newInstance() {
    return new PhotoGalleryDetailViewModel();
  }

  /**
   * The nested holder is initialised on first use and gives create one shared factory; sharing
   * works because the factory has no fields.
   */
  public static final class InstanceHolder {
    public static final PhotoGalleryDetailViewModelFactory INSTANCE = new PhotoGalleryDetailViewModelFactory();

    public static PhotoGalleryDetailViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
