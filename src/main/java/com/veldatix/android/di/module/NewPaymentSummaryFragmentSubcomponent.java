/*
 * Declares the AndroidInjector for NewPaymentSummaryFragment; its nested Builder is the
 * AndroidInjector.Factory that creates one for each fragment instance.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.baseconfirmationnew.component.paymentsummary.NewPaymentSummaryFragment;

import dagger.android.AndroidInjector;

public interface NewPaymentSummaryFragmentSubcomponent extends AndroidInjector<NewPaymentSummaryFragment> {

    interface Builder extends AndroidInjector.Factory<NewPaymentSummaryFragment> {
    }
}
