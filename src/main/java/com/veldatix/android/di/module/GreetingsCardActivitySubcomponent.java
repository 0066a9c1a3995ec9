/*
 * Declares the AndroidInjector for GreetingsCardActivity; the nested Builder is the
 * AndroidInjector.Factory that creates it per activity.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.greetingscard.GreetingsCardActivity;

import dagger.android.AndroidInjector;

public interface GreetingsCardActivitySubcomponent extends AndroidInjector<GreetingsCardActivity> {

    interface Builder extends AndroidInjector.Factory<GreetingsCardActivity> {
    }
}
