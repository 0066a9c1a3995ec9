/*
 * Member injector for MomentShotGalleryActivity, created for a given activity by the nested
 * Builder, an AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.moment.momentshotgallery.MomentShotGalleryActivity;

import dagger.android.AndroidInjector;

public interface MomentShotGalleryActivitySubcomponent extends AndroidInjector<MomentShotGalleryActivity> {

    interface Builder extends AndroidInjector.Factory<MomentShotGalleryActivity> {
    }
}
