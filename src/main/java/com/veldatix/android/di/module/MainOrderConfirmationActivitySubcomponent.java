/*
 * Dagger-Android subcomponent that member-injects MainOrderConfirmationActivity; the nested
 * Builder is its AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.mainorder.paymentconfirmation.MainOrderConfirmationActivity;

import dagger.android.AndroidInjector;

public interface MainOrderConfirmationActivitySubcomponent extends AndroidInjector<MainOrderConfirmationActivity> {
  interface Builder extends AndroidInjector.Factory<MainOrderConfirmationActivity> {}
}
