/*
 * Dagger Android injector for TabHomeFragment; the nested Builder is the AndroidInjector.Factory
 * that makes it.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.main.tab.home.TabHomeFragment;

import dagger.android.AndroidInjector;

public interface TabHomeFragmentSubcomponent extends AndroidInjector<TabHomeFragment> {

    interface Builder extends AndroidInjector.Factory<TabHomeFragment> {
    }
}
