/*
 * Dagger-Android subcomponent injecting LanguageActivity; the nested Builder acts as its
 * AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.settings.language.LanguageActivity;

import dagger.android.AndroidInjector;

public interface LanguageActivitySubcomponent extends AndroidInjector<LanguageActivity> {
  interface Builder extends AndroidInjector.Factory<LanguageActivity> {}
}
