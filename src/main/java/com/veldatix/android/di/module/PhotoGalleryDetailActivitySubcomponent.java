/*
 * Dagger Android injector for PhotoGalleryDetailActivity; the nested Builder is the
 * AndroidInjector.Factory that creates it for an activity.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.photogallerydetail.PhotoGalleryDetailActivity;

import dagger.android.AndroidInjector;

public interface PhotoGalleryDetailActivitySubcomponent extends AndroidInjector<PhotoGalleryDetailActivity> {

    interface Builder extends AndroidInjector.Factory<PhotoGalleryDetailActivity> {
    }
}
