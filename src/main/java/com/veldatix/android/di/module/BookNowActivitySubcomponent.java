/*
 * Dagger-Android subcomponent injecting BookNowActivity; the nested Builder is its
 * AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.booknow.BookNowActivity;

import dagger.android.AndroidInjector;

public interface BookNowActivitySubcomponent extends AndroidInjector<BookNowActivity> {
  interface Builder extends AndroidInjector.Factory<BookNowActivity> {}
}
