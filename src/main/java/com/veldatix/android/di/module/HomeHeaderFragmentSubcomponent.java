/*
 * Injects HomeHeaderFragment's dependencies; Dagger creates the injector through the nested
 * Builder, an AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.main.tab.home.content.header.HomeHeaderFragment;

import dagger.android.AndroidInjector;

public interface HomeHeaderFragmentSubcomponent extends AndroidInjector<HomeHeaderFragment> {

    interface Builder extends AndroidInjector.Factory<HomeHeaderFragment> {
    }
}
