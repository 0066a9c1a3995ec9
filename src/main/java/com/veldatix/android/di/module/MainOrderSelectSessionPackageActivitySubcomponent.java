/*
 * Member injector for MainOrderSelectSessionPackageActivity; the nested Builder is the
 * AndroidInjector.Factory that produces the injector for each activity.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.mainorder.selectpackage.MainOrderSelectSessionPackageActivity;

import dagger.android.AndroidInjector;

public interface MainOrderSelectSessionPackageActivitySubcomponent extends AndroidInjector<MainOrderSelectSessionPackageActivity> {

    interface Builder extends AndroidInjector.Factory<MainOrderSelectSessionPackageActivity> {
    }
}
