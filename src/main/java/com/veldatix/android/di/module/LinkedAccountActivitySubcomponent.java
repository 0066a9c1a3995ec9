/*
 * Dagger-Android subcomponent that member-injects LinkedAccountActivity through the
 * AndroidInjector.Factory Builder.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.settings.linkedaccount.LinkedAccountActivity;

import dagger.android.AndroidInjector;

public interface LinkedAccountActivitySubcomponent extends AndroidInjector<LinkedAccountActivity> {
  interface Builder extends AndroidInjector.Factory<LinkedAccountActivity> {}
}
