package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.main.tab.home.content.jalrinix.JalriNixFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for JalriNixFragment, built through its AndroidInjector.Factory Builder.
 */
public interface JalriNixFragmentSubcomponent extends AndroidInjector<JalriNixFragment> {

    interface Builder extends AndroidInjector.Factory<JalriNixFragment> {
    }
}
