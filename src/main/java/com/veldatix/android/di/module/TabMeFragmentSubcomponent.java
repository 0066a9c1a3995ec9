/*
 * Declares the AndroidInjector for TabMeFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.main.tab.myprofile.TabMeFragment;

import dagger.android.AndroidInjector;

public interface TabMeFragmentSubcomponent extends AndroidInjector<TabMeFragment> {

    interface Builder extends AndroidInjector.Factory<TabMeFragment> {
    }
}
