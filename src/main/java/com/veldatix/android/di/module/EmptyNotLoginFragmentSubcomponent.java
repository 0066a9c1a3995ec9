/*
 * Dagger-Android subcomponent that member-injects EmptyNotLoginFragment through the
 * AndroidInjector.Factory Builder.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.main.tab.emptynotlogin.EmptyNotLoginFragment;

import dagger.android.AndroidInjector;

public interface EmptyNotLoginFragmentSubcomponent extends AndroidInjector<EmptyNotLoginFragment> {
  interface Builder extends AndroidInjector.Factory<EmptyNotLoginFragment> {}
}
