/*
 * Declares the AndroidInjector for MyPhotoItemFragment; the nested Builder is the
 * AndroidInjector.Factory that creates it per fragment.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.myphotoalbum.myphoto.content.MyPhotoItemFragment;

import dagger.android.AndroidInjector;

public interface MyPhotoItemFragmentSubcomponent extends AndroidInjector<MyPhotoItemFragment> {

    interface Builder extends AndroidInjector.Factory<MyPhotoItemFragment> {
    }
}
