/*
 * Dagger-Android subcomponent that member-injects MainOrderPhotoDateActivity; the nested Builder
 * is its AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.mainorder.photodate.MainOrderPhotoDateActivity;

import dagger.android.AndroidInjector;

public interface MainOrderPhotoDateActivitySubcomponent extends AndroidInjector<MainOrderPhotoDateActivity> {
  interface Builder extends AndroidInjector.Factory<MainOrderPhotoDateActivity> {}
}
