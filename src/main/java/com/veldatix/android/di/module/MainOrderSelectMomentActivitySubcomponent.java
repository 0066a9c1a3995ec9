/*
 * Dagger Android injector for MainOrderSelectMomentActivity, created for a given activity through
 * the AndroidInjector.Factory declared as its nested Builder.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.mainorder.selectmoment.MainOrderSelectMomentActivity;

import dagger.android.AndroidInjector;

public interface MainOrderSelectMomentActivitySubcomponent extends AndroidInjector<MainOrderSelectMomentActivity> {

    interface Builder extends AndroidInjector.Factory<MainOrderSelectMomentActivity> {
    }
}
