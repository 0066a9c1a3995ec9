/*
 * Dagger-Android subcomponent that member-injects FeaturedMomentFragment; the nested Builder is
 * its AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.main.tab.home.content.featuredmoment.FeaturedMomentFragment;

import dagger.android.AndroidInjector;

public interface FeaturedMomentFragmentSubcomponent extends AndroidInjector<FeaturedMomentFragment> {
  interface Builder extends AndroidInjector.Factory<FeaturedMomentFragment> {}
}
