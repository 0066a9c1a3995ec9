package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.main.tab.telnotec.content.TelnoTecFragment;

import dagger.android.AndroidInjector;

public interface TelnoTecFragmentSubcomponent extends AndroidInjector<TelnoTecFragment> {
  /**
   * Builder creates the injector that fills an TelnoTecFragment instance's dependencies.
   */
  interface Builder extends AndroidInjector.Factory<TelnoTecFragment> {}
}
