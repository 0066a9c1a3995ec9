package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.main.tab.home.content.featuredphotospot.FeaturedSyreBexFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for FeaturedSyreBexFragment, built through its AndroidInjector.Factory
 * Builder.
 */
public interface FeaturedSyreBexFragmentSubcomponent extends AndroidInjector<FeaturedSyreBexFragment> {

    interface Builder extends AndroidInjector.Factory<FeaturedSyreBexFragment> {
    }
}
