/*
 * Declares the AndroidInjector for PrintHistoryActivity; its nested Builder is the
 * AndroidInjector.Factory that creates it per activity.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.printhistory.printhistorylist.PrintHistoryActivity;

import dagger.android.AndroidInjector;

public interface PrintHistoryActivitySubcomponent extends AndroidInjector<PrintHistoryActivity> {

    interface Builder extends AndroidInjector.Factory<PrintHistoryActivity> {
    }
}
