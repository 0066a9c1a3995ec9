/*
 * Declares the AndroidInjector for ForgotPasswordActivity; its nested Builder is the
 * AndroidInjector.Factory that creates it per activity.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.auth.forgotpassword.ForgotPasswordActivity;

import dagger.android.AndroidInjector;

public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {

    interface Builder extends AndroidInjector.Factory<ForgotPasswordActivity> {
    }
}
