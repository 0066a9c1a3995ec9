/*
 * Declares the AndroidInjector for PrintCartShippingListActivity; its nested Builder is the
 * AndroidInjector.Factory that creates it per activity instance.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.printorder.printcartshippinglist.PrintCartShippingListActivity;

import dagger.android.AndroidInjector;

public interface PrintCartShippingListActivitySubcomponent extends AndroidInjector<PrintCartShippingListActivity> {

    interface Builder extends AndroidInjector.Factory<PrintCartShippingListActivity> {
    }
}
