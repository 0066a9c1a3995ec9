/*
 * Member injector for MainOrderPhotoTimeActivity; its nested Builder is the
 * AndroidInjector.Factory that Dagger calls to create it.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.mainorder.phototime.MainOrderPhotoTimeActivity;

import dagger.android.AndroidInjector;

public interface MainOrderPhotoTimeActivitySubcomponent extends AndroidInjector<MainOrderPhotoTimeActivity> {

    interface Builder extends AndroidInjector.Factory<MainOrderPhotoTimeActivity> {
    }
}
