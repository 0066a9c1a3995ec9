package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.main.tab.telnotec.TabEscapeFragment;

import dagger.android.AndroidInjector;

public interface TabEscapeFragmentSubcomponent extends AndroidInjector<TabEscapeFragment> {
  /**
   * Builder creates the injector that fills a TabEscapeFragment instance's dependencies.
   */
  interface Builder extends AndroidInjector.Factory<TabEscapeFragment> {}
}
