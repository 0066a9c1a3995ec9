/*
 * Declares the AndroidInjector for PrintCartConfirmationActivity; its nested Builder is the
 * AndroidInjector.Factory that creates it per activity instance.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.printorder.printcartconfirmation.PrintCartConfirmationActivity;

import dagger.android.AndroidInjector;

public interface PrintCartConfirmationActivitySubcomponent extends AndroidInjector<PrintCartConfirmationActivity> {

    interface Builder extends AndroidInjector.Factory<PrintCartConfirmationActivity> {
    }
}
