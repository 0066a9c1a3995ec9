/*
 * Dagger-Android subcomponent that member-injects ChangePasswordActivity through the
 * AndroidInjector.Factory Builder.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.settings.changepassword.ChangePasswordActivity;

import dagger.android.AndroidInjector;

public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
  interface Builder extends AndroidInjector.Factory<ChangePasswordActivity> {}
}
