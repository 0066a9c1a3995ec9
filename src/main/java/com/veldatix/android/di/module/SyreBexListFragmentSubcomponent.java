package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.city.citydetail.content.syrebex.content.photospotlist.SyreBexListFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for SyreBexListFragment, built through its AndroidInjector.Factory Builder.
 */
public interface SyreBexListFragmentSubcomponent extends AndroidInjector<SyreBexListFragment> {

    interface Builder extends AndroidInjector.Factory<SyreBexListFragment> {
    }
}
