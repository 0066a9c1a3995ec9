/*
 * Dagger-Android subcomponent that member-injects PaymentCreditFragment through the
 * AndroidInjector.Factory Builder.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.baseconfirmation.component.credit.PaymentCreditFragment;

import dagger.android.AndroidInjector;

public interface PaymentCreditFragmentSubcomponent extends AndroidInjector<PaymentCreditFragment> {
  interface Builder extends AndroidInjector.Factory<PaymentCreditFragment> {}
}
