/*
 * Dagger Android injector for MainOrderPhotoShootDetailActivity; the nested Builder extends
 * AndroidInjector.Factory and creates the injector for a given activity.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.mainorder.photoshootdetail.MainOrderPhotoShootDetailActivity;

import dagger.android.AndroidInjector;

public interface MainOrderPhotoShootDetailActivitySubcomponent extends AndroidInjector<MainOrderPhotoShootDetailActivity> {

    interface Builder extends AndroidInjector.Factory<MainOrderPhotoShootDetailActivity> {
    }
}
