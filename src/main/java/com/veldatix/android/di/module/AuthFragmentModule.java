/*
 * Declares the member injector for PrintImageFragment and its Builder, an AndroidInjector.Factory
 * that produces that injector.
 */
package com.veldatix.android.di.module;

import dagger.android.AndroidInjector;

import app.printimage.PrintImageFragment;

public interface AuthFragmentModule extends AndroidInjector<PrintImageFragment> {

    interface Builder extends AndroidInjector.Factory<PrintImageFragment> {
    }
}
