/*
 * Declares the AndroidInjector for GalleryActivity, created by the nested Builder acting as its
 * AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.components.detail.gallery.GalleryActivity;

import dagger.android.AndroidInjector;

public interface GalleryActivitySubcomponent extends AndroidInjector<GalleryActivity> {

    interface Builder extends AndroidInjector.Factory<GalleryActivity> {
    }
}
