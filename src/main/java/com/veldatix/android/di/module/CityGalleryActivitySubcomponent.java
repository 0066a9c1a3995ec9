/*
 * Member injector for CityGalleryActivity; the nested Builder is the AndroidInjector.Factory that
 * Dagger uses to create it.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.city.citygallery.CityGalleryActivity;

import dagger.android.AndroidInjector;

public interface CityGalleryActivitySubcomponent extends AndroidInjector<CityGalleryActivity> {

    interface Builder extends AndroidInjector.Factory<CityGalleryActivity> {
    }
}
