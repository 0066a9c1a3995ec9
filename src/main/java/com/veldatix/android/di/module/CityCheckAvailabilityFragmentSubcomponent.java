/*
 * Declares the AndroidInjector for CityCheckAvailabilityFragment, which Dagger uses to fill that
 * fragment's injected members.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.city.citydetail.content.checkavailability.CityCheckAvailabilityFragment;

import dagger.android.AndroidInjector;

public interface CityCheckAvailabilityFragmentSubcomponent extends AndroidInjector<CityCheckAvailabilityFragment> {

    /**
     * Factory that creates this injector for one given fragment instance.
     */
    interface Builder extends AndroidInjector.Factory<CityCheckAvailabilityFragment> {
    }

}
