/*
 * Declares the AndroidInjector for ImageZoomActivity, created by the nested Builder acting as its
 * AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.imagezoom.ImageZoomActivity;

import dagger.android.AndroidInjector;

public interface ImageZoomActivitySubcomponent extends AndroidInjector<ImageZoomActivity> {

    interface Builder extends AndroidInjector.Factory<ImageZoomActivity> {
    }
}
