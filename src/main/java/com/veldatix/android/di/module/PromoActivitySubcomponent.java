/*
 * Dagger-Android subcomponent injecting PromoActivity; the nested Builder is its
 * AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.promo.PromoActivity;

import dagger.android.AndroidInjector;

public interface PromoActivitySubcomponent extends AndroidInjector<PromoActivity> {
  interface Builder extends AndroidInjector.Factory<PromoActivity> {}
}
