/*
 * Dagger Android injector for FeaturedDestinationFragment; its nested Builder is the
 * AndroidInjector.Factory that makes an injector for a given fragment.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.main.tab.home.content.featureddestination.FeaturedDestinationFragment;

import dagger.android.AndroidInjector;

public interface FeaturedDestinationFragmentSubcomponent extends AndroidInjector<FeaturedDestinationFragment> {

    interface Builder extends AndroidInjector.Factory<FeaturedDestinationFragment> {

    }
}
