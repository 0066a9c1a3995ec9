/*
 * Dagger-Android subcomponent injecting PrintTypeActivity; its Builder is the
 * AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.printorder.printtype.PrintTypeActivity;

import dagger.android.AndroidInjector;

public interface PrintTypeActivitySubcomponent extends AndroidInjector<PrintTypeActivity> {
  interface Builder extends AndroidInjector.Factory<PrintTypeActivity> {}
}
