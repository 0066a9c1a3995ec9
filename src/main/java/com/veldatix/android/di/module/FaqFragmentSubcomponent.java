/*
 * Injects FaqFragment's dependencies; the nested Builder is the AndroidInjector.Factory that
 * builds the injector.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.components.detail.faq.FaqFragment;

import dagger.android.AndroidInjector;

public interface FaqFragmentSubcomponent extends AndroidInjector<FaqFragment> {

    interface Builder extends AndroidInjector.Factory<FaqFragment> {
    }
}
