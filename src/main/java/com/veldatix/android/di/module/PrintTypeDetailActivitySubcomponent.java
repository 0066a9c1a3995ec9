/*
 * Dagger-Android subcomponent that member-injects PrintTypeDetailActivity through the
 * AndroidInjector.Factory Builder.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.printorder.printtypedetail.PrintTypeDetailActivity;

import dagger.android.AndroidInjector;

public interface PrintTypeDetailActivitySubcomponent extends AndroidInjector<PrintTypeDetailActivity> {
  interface Builder extends AndroidInjector.Factory<PrintTypeDetailActivity> {}
}
