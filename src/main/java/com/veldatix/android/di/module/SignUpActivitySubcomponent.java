/*
 * Member injector for SignUpActivity, created for a given activity by the nested Builder, an
 * AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.auth.signup.SignUpActivity;

import dagger.android.AndroidInjector;

public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {

    interface Builder extends AndroidInjector.Factory<SignUpActivity> {
    }
}
