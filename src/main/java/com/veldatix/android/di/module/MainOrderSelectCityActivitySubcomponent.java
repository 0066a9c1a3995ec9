/*
 * Injects MainOrderSelectCityActivity's dependencies; the nested Builder, an
 * AndroidInjector.Factory, creates the injector for each activity.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.mainorder.selectcity.MainOrderSelectCityActivity;

import dagger.android.AndroidInjector;

public interface MainOrderSelectCityActivitySubcomponent extends AndroidInjector<MainOrderSelectCityActivity> {

    interface Builder extends AndroidInjector.Factory<MainOrderSelectCityActivity> {
    }
}
