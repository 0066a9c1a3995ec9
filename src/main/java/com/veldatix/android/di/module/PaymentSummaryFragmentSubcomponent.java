/*
 * Dagger-Android subcomponent that member-injects PaymentSummaryFragment; the nested Builder is
 * its AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.baseconfirmation.component.paymentsummary.PaymentSummaryFragment;

import dagger.android.AndroidInjector;

public interface PaymentSummaryFragmentSubcomponent extends AndroidInjector<PaymentSummaryFragment> {
  interface Builder extends AndroidInjector.Factory<PaymentSummaryFragment> {}
}
