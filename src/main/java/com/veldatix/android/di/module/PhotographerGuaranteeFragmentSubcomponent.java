/*
 * Member injector for PhotographerGuaranteeFragment; its nested Builder extends
 * AndroidInjector.Factory and produces the injector for a given fragment.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.main.tab.home.content.photographerguarantee.PhotographerGuaranteeFragment;

import dagger.android.AndroidInjector;

public interface PhotographerGuaranteeFragmentSubcomponent extends AndroidInjector<PhotographerGuaranteeFragment> {

    interface Builder extends AndroidInjector.Factory<PhotographerGuaranteeFragment> {
    }
}
