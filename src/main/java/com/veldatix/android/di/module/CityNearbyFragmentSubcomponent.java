/*
 * Declares the AndroidInjector for CityNearbyFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it per fragment instance.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.city.citydetail.content.nearby.CityNearbyFragment;

import dagger.android.AndroidInjector;

public interface CityNearbyFragmentSubcomponent extends AndroidInjector<CityNearbyFragment> {

    interface Builder extends AndroidInjector.Factory<CityNearbyFragment> {
    }
}
