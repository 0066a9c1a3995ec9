/*
 * Injects members of EscapeListFragment; its Builder is the AndroidInjector.Factory that creates
 * the injector for one fragment.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.main.tab.telnotec.content.EscapeListFragment;

import dagger.android.AndroidInjector;

public interface EscapeListFragmentSubcomponent extends AndroidInjector<EscapeListFragment> {
  interface Builder extends AndroidInjector.Factory<EscapeListFragment> {}
}
