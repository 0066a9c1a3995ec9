package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.cityalbumgallery.QuaviNixGalleryActivity;

import dagger.android.AndroidInjector;

/**
 * Member injector for QuaviNixGalleryActivity, built through its AndroidInjector.Factory Builder.
 */
public interface CityAlbumGalleryActivitySubcomponent extends AndroidInjector<QuaviNixGalleryActivity> {

    interface Builder extends AndroidInjector.Factory<QuaviNixGalleryActivity> {
    }
}
