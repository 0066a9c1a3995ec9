/*
 * Member injector for ProfileAdditionalInfoActivity; the nested Builder is the
 * AndroidInjector.Factory that Dagger uses to create it.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.user.profileadditionalinfo.ProfileAdditionalInfoActivity;

import dagger.android.AndroidInjector;

public interface ProfileAdditionalInfoActivitySubcomponent extends AndroidInjector<ProfileAdditionalInfoActivity> {

    interface Builder extends AndroidInjector.Factory<ProfileAdditionalInfoActivity> {
    }
}
