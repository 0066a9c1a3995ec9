/*
 * Injects MomentAlbumGalleryActivity's dependencies; Dagger creates the injector through the
 * nested Builder, an AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.moment.albumgallery.MomentAlbumGalleryActivity;

import dagger.android.AndroidInjector;

public interface MomentAlbumGalleryActivitySubcomponent extends AndroidInjector<MomentAlbumGalleryActivity> {

    interface Builder extends AndroidInjector.Factory<MomentAlbumGalleryActivity> {
    }
}
