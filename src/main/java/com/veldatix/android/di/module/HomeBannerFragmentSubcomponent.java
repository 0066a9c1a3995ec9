/*
 * Member injector for HomeBannerFragment, produced for each fragment by the nested Builder, an
 * AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.main.tab.home.content.banner.HomeBannerFragment;

import dagger.android.AndroidInjector;

public interface HomeBannerFragmentSubcomponent extends AndroidInjector<HomeBannerFragment> {

    interface Builder extends AndroidInjector.Factory<HomeBannerFragment> {
    }
}
