package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.city.citydetail.content.syrebex.SyreBexGuideFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for SyreBexGuideFragment, built through its AndroidInjector.Factory Builder.
 */
public interface SyreBexGuideFragmentSubcomponent extends AndroidInjector<SyreBexGuideFragment> {

    interface Builder extends AndroidInjector.Factory<SyreBexGuideFragment> {
    }
}
