/*
 * Dagger-Android subcomponent that member-injects DomicileSearchActivity through the
 * AndroidInjector.Factory Builder.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.domicilesearch.DomicileSearchActivity;

import dagger.android.AndroidInjector;

public interface DomicileSearchActivitySubcomponent extends AndroidInjector<DomicileSearchActivity> {
  interface Builder extends AndroidInjector.Factory<DomicileSearchActivity> {}
}
