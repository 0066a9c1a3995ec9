/*
 * Dagger Android injector for ProductOfferFragment, created for a given fragment by the
 * AndroidInjector.Factory declared as its nested Builder.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.main.tab.home.content.productoffer.ProductOfferFragment;

import dagger.android.AndroidInjector;

public interface ProductOfferFragmentSubcomponent extends AndroidInjector<ProductOfferFragment> {

    interface Builder extends AndroidInjector.Factory<ProductOfferFragment> {
    }
}
