/*
 * Dagger Android injector for CompleteRegistrationActivity; its nested Builder extends
 * AndroidInjector.Factory and produces the injector for a given activity.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.auth.completeregistration.CompleteRegistrationActivity;

import dagger.android.AndroidInjector;

public interface CompleteRegistrationActivitySubcomponent extends AndroidInjector<CompleteRegistrationActivity> {

    interface Builder extends AndroidInjector.Factory<CompleteRegistrationActivity> {
    }
}
