/*
 * Dagger-Android subcomponent injecting BuyExtraPhotoConfirmationActivity; the nested Builder
 * serves as its AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.buyextraphotoconfirmation.BuyExtraPhotoConfirmationActivity;

import dagger.android.AndroidInjector;

public interface BuyExtraPhotoConfirmationActivitySubcomponent extends AndroidInjector<BuyExtraPhotoConfirmationActivity> {
  interface Builder extends AndroidInjector.Factory<BuyExtraPhotoConfirmationActivity> {}
}
