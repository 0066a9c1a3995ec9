/*
 * Injects SplashScreenActivity's dependencies; Dagger creates the injector through the nested
 * Builder, which extends AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.splashscreen.SplashScreenActivity;

import dagger.android.AndroidInjector;

public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {

    interface Builder extends AndroidInjector.Factory<SplashScreenActivity> {
    }
}
