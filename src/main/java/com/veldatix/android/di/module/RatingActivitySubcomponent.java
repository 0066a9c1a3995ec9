/*
 * Dagger-Android subcomponent injecting RatingActivity; the nested Builder is its
 * AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.rating.RatingActivity;

import dagger.android.AndroidInjector;

public interface RatingActivitySubcomponent extends AndroidInjector<RatingActivity> {
  interface Builder extends AndroidInjector.Factory<RatingActivity> {}
}
