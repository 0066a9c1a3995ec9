/*
 * Declares the AndroidInjector for PrintCartShippingActivity; the nested Builder is the
 * AndroidInjector.Factory that creates it for each activity.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.printorder.printcartshipping.PrintCartShippingActivity;

import dagger.android.AndroidInjector;

public interface PrintCartShippingActivitySubcomponent extends AndroidInjector<PrintCartShippingActivity> {

    interface Builder extends AndroidInjector.Factory<PrintCartShippingActivity> {
    }
}
