/*
 * Declares the AndroidInjector that supplies CityListFragment's dependencies, with a nested
 * Builder acting as its AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.city.citylist.fragment.CityListFragment;

import dagger.android.AndroidInjector;

public interface CityListFragmentSubcomponent extends AndroidInjector<CityListFragment> {

    interface Builder extends AndroidInjector.Factory<CityListFragment> {
    }
}
