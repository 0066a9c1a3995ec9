/*
 * Injects members into CitiesByRegionActivity; the nested Builder, an AndroidInjector.Factory,
 * creates the injector for each instance.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.city.citiesbyregion.CitiesByRegionActivity;

import dagger.android.AndroidInjector;

public interface CitiesByRegionActivitySubcomponent extends AndroidInjector<CitiesByRegionActivity> {

    interface Builder extends AndroidInjector.Factory<CitiesByRegionActivity> {
    }
}
