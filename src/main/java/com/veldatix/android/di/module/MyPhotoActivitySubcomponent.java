/*
 * Injects MyPhotoActivity's dependencies; the nested Builder is the AndroidInjector.Factory that
 * creates the injector.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.myphotoalbum.myphoto.MyPhotoActivity;

import dagger.android.AndroidInjector;

public interface MyPhotoActivitySubcomponent extends AndroidInjector<MyPhotoActivity> {

    interface Builder extends AndroidInjector.Factory<MyPhotoActivity> {
    }
}
