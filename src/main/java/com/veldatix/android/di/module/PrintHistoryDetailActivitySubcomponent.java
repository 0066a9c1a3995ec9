/*
 * Declares the AndroidInjector for PrintHistoryDetailActivity; the nested Builder is the
 * AndroidInjector.Factory that creates it for each activity instance.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.printhistory.printhistorydetail.PrintHistoryDetailActivity;

import dagger.android.AndroidInjector;

public interface PrintHistoryDetailActivitySubcomponent extends AndroidInjector<PrintHistoryDetailActivity> {

    interface Builder extends AndroidInjector.Factory<PrintHistoryDetailActivity> {
    }
}
