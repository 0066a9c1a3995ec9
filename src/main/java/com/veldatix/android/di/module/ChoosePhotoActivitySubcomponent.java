/*
 * Dagger-Android subcomponent that member-injects ChoosePhotoActivity through the
 * AndroidInjector.Factory Builder.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.greetingscard.choosephoto.ChoosePhotoActivity;

import dagger.android.AndroidInjector;

public interface ChoosePhotoActivitySubcomponent extends AndroidInjector<ChoosePhotoActivity> {
  interface Builder extends AndroidInjector.Factory<ChoosePhotoActivity> {}
}
