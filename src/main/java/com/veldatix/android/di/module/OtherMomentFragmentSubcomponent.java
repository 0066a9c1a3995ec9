/*
 * Dagger-Android subcomponent that member-injects OtherMomentFragment through the
 * AndroidInjector.Factory Builder.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.components.detail.othermoment.OtherMomentFragment;

import dagger.android.AndroidInjector;

public interface OtherMomentFragmentSubcomponent extends AndroidInjector<OtherMomentFragment> {
  interface Builder extends AndroidInjector.Factory<OtherMomentFragment> {}
}
