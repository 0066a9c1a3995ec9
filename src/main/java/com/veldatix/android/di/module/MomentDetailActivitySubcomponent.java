/*
 * Dagger Android injector for MomentDetailActivity; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.moment.momentdetail.MomentDetailActivity;

import dagger.android.AndroidInjector;

public interface MomentDetailActivitySubcomponent extends AndroidInjector<MomentDetailActivity> {

    interface Builder extends AndroidInjector.Factory<MomentDetailActivity> {
    }
}
