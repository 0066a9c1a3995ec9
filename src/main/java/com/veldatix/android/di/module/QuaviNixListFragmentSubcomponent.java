package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.city.citydetail.content.quavinix.content.QuaviNixListFragment;

import dagger.android.AndroidInjector;

public interface QuaviNixListFragmentSubcomponent extends AndroidInjector<QuaviNixListFragment> {

    /**
     * Adds no methods; create(instance) is inherited from AndroidInjector.Factory.
     */
    interface Builder extends AndroidInjector.Factory<QuaviNixListFragment> {
    }
}
