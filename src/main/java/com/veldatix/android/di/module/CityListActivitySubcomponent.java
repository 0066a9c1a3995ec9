/*
 * Injects CityListActivity's dependencies; the injector is created by the nested Builder, an
 * AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.city.citylist.CityListActivity;

import dagger.android.AndroidInjector;

public interface CityListActivitySubcomponent extends AndroidInjector<CityListActivity> {

    interface Builder extends AndroidInjector.Factory<CityListActivity> {
    }
}
