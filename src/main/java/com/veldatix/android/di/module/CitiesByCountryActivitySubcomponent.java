/*
 * Dagger Android injector for CitiesByCountryActivity; its nested Builder is the factory that
 * makes an injector for a given activity.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.city.citiesbycountry.CitiesByCountryActivity;

import dagger.android.AndroidInjector;

public interface CitiesByCountryActivitySubcomponent extends AndroidInjector<CitiesByCountryActivity> {

    interface Builder extends AndroidInjector.Factory<CitiesByCountryActivity> {
    }
}
