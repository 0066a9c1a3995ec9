/*
 * Injects WelcomeActivity's dependencies; the injector is built by the nested Builder, an
 * AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.auth.welcome.WelcomeActivity;

import dagger.android.AndroidInjector;

public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {

    interface Builder extends AndroidInjector.Factory<WelcomeActivity> {
    }
}
