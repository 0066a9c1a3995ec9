/*
 * Dagger-Android subcomponent that member-injects ExploreByCountryFragment; the nested Builder is
 * its AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.city.allcities.explorecountry.ExploreByCountryFragment;

import dagger.android.AndroidInjector;

public interface ExploreByCountryFragmentSubcomponent extends AndroidInjector<ExploreByCountryFragment> {
  interface Builder extends AndroidInjector.Factory<ExploreByCountryFragment> {}
}
