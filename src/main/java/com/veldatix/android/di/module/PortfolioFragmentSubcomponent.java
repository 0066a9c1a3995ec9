/*
 * Injects PortfolioFragment's dependencies; the injector comes from the nested Builder, an
 * AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.components.detail.portfolio.PortfolioFragment;

import dagger.android.AndroidInjector;

public interface PortfolioFragmentSubcomponent extends AndroidInjector<PortfolioFragment> {

    interface Builder extends AndroidInjector.Factory<PortfolioFragment> {
    }
}
