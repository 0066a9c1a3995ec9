/*
 * Dagger-Android subcomponent that member-injects ExploreCityListFragment through the
 * AndroidInjector.Factory Builder.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.city.explorecity.content.ExploreCityListFragment;

import dagger.android.AndroidInjector;

public interface ExploreCityListFragmentSubcomponent extends AndroidInjector<ExploreCityListFragment> {
  interface Builder extends AndroidInjector.Factory<ExploreCityListFragment> {}
}
