/*
 * Dagger-Android subcomponent injecting ProfileActivity; the nested Builder is its
 * AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.user.profile.ProfileActivity;

import dagger.android.AndroidInjector;

public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
  interface Builder extends AndroidInjector.Factory<ProfileActivity> {}
}
