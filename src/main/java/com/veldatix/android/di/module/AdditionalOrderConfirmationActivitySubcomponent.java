/*
 * Dagger-Android subcomponent that member-injects AdditionalOrderConfirmationActivity; its nested
 * Builder is the AndroidInjector.Factory creating it per activity instance.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.additionalorderconfirmation.AdditionalOrderConfirmationActivity;

import dagger.android.AndroidInjector;

public interface AdditionalOrderConfirmationActivitySubcomponent extends AndroidInjector<AdditionalOrderConfirmationActivity> {
  interface Builder extends AndroidInjector.Factory<AdditionalOrderConfirmationActivity> {}
}
