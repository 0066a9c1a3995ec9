/*
 * Dagger Android injector for CityDetailActivity, created through the AndroidInjector.Factory
 * declared as its nested Builder.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity;

import dagger.android.AndroidInjector;

public interface CityDetailActivitySubcomponent extends AndroidInjector<CityDetailActivity> {

    interface Builder extends AndroidInjector.Factory<CityDetailActivity> {
    }
}
