/*
 * Declares the AndroidInjector that injects DetailHeaderFragment, created through its nested
 * Builder, an AndroidInjector.Factory for that fragment.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.components.detail.header.DetailHeaderFragment;

import dagger.android.AndroidInjector;

public interface DetailHeaderFragmentSubcomponent extends AndroidInjector<DetailHeaderFragment> {

    interface Builder extends AndroidInjector.Factory<DetailHeaderFragment> {
    }
}
