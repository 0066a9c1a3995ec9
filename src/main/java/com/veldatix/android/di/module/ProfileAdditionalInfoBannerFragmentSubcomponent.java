/*
 * Injects ProfileAdditionalInfoBannerFragment's dependencies; the nested Builder, an
 * AndroidInjector.Factory, creates the injector for a given fragment.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.user.profileadditionalinfobanner.ProfileAdditionalInfoBannerFragment;

import dagger.android.AndroidInjector;

public interface ProfileAdditionalInfoBannerFragmentSubcomponent extends AndroidInjector<ProfileAdditionalInfoBannerFragment> {

    interface Builder extends AndroidInjector.Factory<ProfileAdditionalInfoBannerFragment> {
    }
}
