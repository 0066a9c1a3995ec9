/*
 * Declares the AndroidInjector for DefaultCitiesListFragment; the nested Builder is the
 * AndroidInjector.Factory that creates it for each fragment.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.city.allcities.defaultcitieslist.DefaultCitiesListFragment;

import dagger.android.AndroidInjector;

public interface DefaultCitiesListFragmentSubcomponent extends AndroidInjector<DefaultCitiesListFragment> {

    interface Builder extends AndroidInjector.Factory<DefaultCitiesListFragment> {
    }
}
