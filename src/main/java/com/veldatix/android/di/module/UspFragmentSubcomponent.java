/*
 * Declares the AndroidInjector for UspFragment, created by its nested Builder as an
 * AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.components.detail.usp.UspFragment;

import dagger.android.AndroidInjector;

public interface UspFragmentSubcomponent extends AndroidInjector<UspFragment> {

    interface Builder extends AndroidInjector.Factory<UspFragment> {
    }
}
